/*
 * Tells the Moxy framework how to fill the presenter field of CatalogDrugsFragment.
 * getPresenterFields returns a single descriptor. Its providePresenter asks the fragment for an
 * instance, and its bind casts that presenter and stores it on the fragment.
 */
package com.fennoren.drugs.ui.screens.drugs;

import com.arellomobile.mvp.MvpPresenter;
import com.arellomobile.mvp.PresenterBinder;
import com.arellomobile.mvp.presenter.PresenterField;
import com.arellomobile.mvp.presenter.PresenterType;

import java.util.ArrayList;
import java.util.List;

public class CatalogDrugsFragment$$PresentersBinder extends PresenterBinder<CatalogDrugsFragment> {

    public class presenterBinder extends PresenterField<CatalogDrugsFragment> {

        public presenterBinder() {
            super("presenter", PresenterType.LOCAL, null, CatalogDrugsPresenter.class);
        }

        @Override
        public void bind(CatalogDrugsFragment target, MvpPresenter presenter) {
            // The cast holds because the presenter passed in here is the one the framework got
            // from providePresenter, which is declared to return a CatalogDrugsPresenter.
            target.presenter = (CatalogDrugsPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(CatalogDrugsFragment target) {
            return target.providePresenter();
        }
    }

    @Override
    public List<PresenterField<CatalogDrugsFragment>> getPresenterFields() {
        List<PresenterField<CatalogDrugsFragment>> presenterFields = new ArrayList<>(1);
        presenterFields.add(new presenterBinder());
        return presenterFields;
    }
}
