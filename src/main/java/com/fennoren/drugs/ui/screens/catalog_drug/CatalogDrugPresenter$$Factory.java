/*
 * Toothpick factory for CatalogDrugPresenter. It takes AppDatabase and Resources from the scope it
 * is given and passes them to the package-private constructor.
 */
package com.fennoren.drugs.ui.screens.catalog_drug;

import android.content.res.Resources;

import com.fennoren.drugs.data.database.AppDatabase;

import toothpick.Factory;
import toothpick.Scope;

public final class CatalogDrugPresenter$$Factory implements Factory<CatalogDrugPresenter> {

    @Override
    public CatalogDrugPresenter createInstance(Scope scope) {
        Scope targetScope = getTargetScope(scope);
        AppDatabase appDatabase = targetScope.getInstance(AppDatabase.class);
        Resources resources = targetScope.getInstance(Resources.class);
        return new CatalogDrugPresenter(appDatabase, resources);
    }

    @Override
    public Scope getTargetScope(Scope scope) {
        // The presenter is built in whatever scope asks for it.
        return scope;
    }

    @Override
    public boolean hasScopeAnnotation() {
        // Both flags are false, so each getInstance call builds a new presenter instead of reusing
        // one.
        return false;
    }

    @Override
    public boolean hasProvidesSingletonInScopeAnnotation() {
        return false;
    }
}
