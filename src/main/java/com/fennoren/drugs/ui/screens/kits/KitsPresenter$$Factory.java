/*
 * Builds a KitsPresenter for the injector by taking the database and Resources from the scope it
 * is asked in and passing them to the constructor. createInstance constructs a new presenter on
 * each call. It declares neither a scope annotation nor a singleton annotation.
 */
package com.fennoren.drugs.ui.screens.kits;

import android.content.res.Resources;

import com.fennoren.drugs.data.database.AppDatabase;

import toothpick.Factory;
import toothpick.Scope;

public final class KitsPresenter$$Factory implements Factory<KitsPresenter> {

    @Override
    public KitsPresenter createInstance(Scope scope) {
        Scope targetScope = getTargetScope(scope);
        AppDatabase appDatabase = targetScope.getInstance(AppDatabase.class);
        Resources resources = targetScope.getInstance(Resources.class);
        return new KitsPresenter(appDatabase, resources);
    }

    @Override
    public Scope getTargetScope(Scope scope) {
        return scope;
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
