/*
 * Builds DiseasePresenter objects for Toothpick. createInstance fetches a DataBase from the scope
 * that getTargetScope returns, which is the requesting scope itself, and passes it to the
 * constructor. With both annotation flags false, no instance is kept, so each request yields a new
 * presenter.
 */
package com.fennoren.drugs.ui.screens.disease;

import com.fennoren.drugs.utils.DataBase;

import toothpick.Factory;
import toothpick.Scope;

public final class DiseasePresenter$$Factory implements Factory<DiseasePresenter> {

    @Override
    public DiseasePresenter createInstance(Scope scope) {
        @SuppressWarnings("unchecked")
        final DataBase dataBase = (DataBase) getTargetScope(scope).getInstance(DataBase.class);
        return new DiseasePresenter(dataBase);
    }

    @Override
    public boolean hasScopeAnnotation() {
        return false;
    }

    @Override
    public boolean hasProvidesSingletonInScopeAnnotation() {
        return false;
    }

    @Override
    public Scope getTargetScope(Scope scope) {
        return scope;
    }
}
