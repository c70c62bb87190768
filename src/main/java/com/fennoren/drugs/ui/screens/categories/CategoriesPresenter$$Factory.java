/*
 * Builds CategoriesPresenter for Toothpick by fetching AppDatabase and Resources from the scope it
 * is asked in.
 */
package com.fennoren.drugs.ui.screens.categories;

import android.content.res.Resources;

import com.fennoren.drugs.data.database.AppDatabase;

import toothpick.Factory;
import toothpick.Scope;

public final class CategoriesPresenter$$Factory implements Factory<CategoriesPresenter> {

    @Override
    public CategoriesPresenter createInstance(Scope scope) {
        Scope targetScope = getTargetScope(scope);
        AppDatabase appDatabase = targetScope.getInstance(AppDatabase.class);
        Resources resources = targetScope.getInstance(Resources.class);
        return new CategoriesPresenter(appDatabase, resources);
    }

    @Override
    public Scope getTargetScope(Scope scope) {
        // Dependencies resolve in the scope passed in, which here is Scopes.APP from the fragment.
        return scope;
    }

    @Override
    public boolean hasScopeAnnotation() {
        return false;
    }

    /**
     * With both flags false the presenter is unscoped, so each request builds a new one.
     */
    @Override
    public boolean hasProvidesSingletonInScopeAnnotation() {
        return false;
    }
}
