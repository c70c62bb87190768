/*
 * Toothpick factory that builds KitEditPresenter. It fetches an AppDatabase and Resources from the
 * scope it is given and passes them to the constructor.
 */
package com.fennoren.drugs.ui.screens.kit_edit;

import android.content.res.Resources;

import com.fennoren.drugs.data.database.AppDatabase;

import toothpick.Factory;
import toothpick.Scope;

public final class KitEditPresenter$$Factory implements Factory<KitEditPresenter> {
    @Override public KitEditPresenter createInstance(Scope scope) {
        Scope targetScope = getTargetScope(scope);
        AppDatabase db = targetScope.getInstance(com.fennoren.drugs.data.database.AppDatabase.class);
        Resources resources = targetScope.getInstance(android.content.res.Resources.class);
        return new KitEditPresenter(db, resources);
    }

    @Override public Scope getTargetScope(Scope scope) {
        // Dependencies are resolved in the caller's scope, so they must be bound there or in a
        // parent scope.
        return scope;
    }

    @Override public boolean hasProvidesSingletonInScopeAnnotation() {
        // With both flags false, each request creates a new presenter instead of caching one in
        // the scope.
        return false;
    }

    @Override public boolean hasScopeAnnotation() {
        return false;
    }
}
