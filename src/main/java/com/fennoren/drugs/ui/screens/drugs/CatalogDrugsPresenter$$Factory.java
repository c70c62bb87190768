/*
 * Builds a CatalogDrugsPresenter for Toothpick by fetching an AppDatabase from the requesting
 * scope and passing it to the constructor. Both flags report that the class carries no scope or
 * singleton annotation.
 */
package com.fennoren.drugs.ui.screens.drugs;

import com.fennoren.drugs.data.database.AppDatabase;

import toothpick.Factory;
import toothpick.Scope;

public final class CatalogDrugsPresenter$$Factory implements Factory<CatalogDrugsPresenter> {

    @Override
    public CatalogDrugsPresenter createInstance(Scope scope) {
        AppDatabase appDatabase = getTargetScope(scope).getInstance(AppDatabase.class);
        return new CatalogDrugsPresenter(appDatabase);
    }

    @Override
    public Scope getTargetScope(Scope scope) {
        Scope current = scope;
        return current;
    }

    @Override
    public boolean hasScopeAnnotation() {
        return false;
    }

    @Override
    public boolean hasProvidesSingletonInScopeAnnotation() {
        return false;
    }
}
