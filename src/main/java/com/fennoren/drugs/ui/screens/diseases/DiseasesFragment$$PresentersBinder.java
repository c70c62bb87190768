/*
 * Lets the MVP library fill the fragment's presenter field. getPresenterFields returns a single
 * descriptor, built with the name "presenter", the LOCAL type and the DiseasesPresenter class. The
 * library gets the instance from providePresenter and hands it back through bind.
 */
package com.fennoren.drugs.ui.screens.diseases;

import com.arellomobile.mvp.MvpPresenter;
import com.arellomobile.mvp.PresenterBinder;
import com.arellomobile.mvp.presenter.PresenterField;
import com.arellomobile.mvp.presenter.PresenterType;

import java.util.ArrayList;
import java.util.List;

public class DiseasesFragment$$PresentersBinder extends PresenterBinder<DiseasesFragment> {

    @Override
    public List<PresenterField<DiseasesFragment>> getPresenterFields() {
        List<PresenterField<DiseasesFragment>> list = new ArrayList<>(1);

        list.add(new presenterBinder());
        return list;
    }

    public class presenterBinder extends PresenterField<DiseasesFragment> {
        public presenterBinder() {
            super("presenter", PresenterType.LOCAL, null, DiseasesPresenter.class);
        }

        @Override
        public void bind(DiseasesFragment target, MvpPresenter presenter) {
            // The cast assumes the library passes the DiseasesPresenter made by providePresenter;
            // any other type throws ClassCastException.
            target.presenter = (DiseasesPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(DiseasesFragment target) {
            return target.providePresenter();
        }

    }
}
