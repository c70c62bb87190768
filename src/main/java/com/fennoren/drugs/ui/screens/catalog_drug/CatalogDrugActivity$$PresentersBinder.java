/*
 * Tells Moxy how to fill CatalogDrugActivity.presenter. It has one field binder, registered under
 * the name presenter as a LOCAL presenter with no tag. That binder gets its instance from the
 * activity's providePresenter and assigns it back to the field.
 */
package com.fennoren.drugs.ui.screens.catalog_drug;

import com.arellomobile.mvp.MvpPresenter;
import com.arellomobile.mvp.PresenterBinder;
import com.arellomobile.mvp.presenter.PresenterField;
import com.arellomobile.mvp.presenter.PresenterType;

import java.util.ArrayList;
import java.util.List;

public class CatalogDrugActivity$$PresentersBinder extends PresenterBinder<CatalogDrugActivity> {

    public class presenterBinder extends PresenterField<CatalogDrugActivity> {
        public presenterBinder() {
            super("presenter", PresenterType.LOCAL, null, CatalogDrugPresenter.class);
        }

        @Override
        public void bind(CatalogDrugActivity target, MvpPresenter presenter) {
            target.presenter = (CatalogDrugPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(CatalogDrugActivity target) {
            // Creation goes through the activity's @ProvidePresenter method, so the presenter
            // comes from Toothpick with its database and resources already supplied.
            return target.providePresenter();
        }
    }

    @Override
    public List<PresenterField<CatalogDrugActivity>> getPresenterFields() {
        List<PresenterField<CatalogDrugActivity>> presenterFields = new ArrayList<>(1);
        presenterFields.add(new presenterBinder());
        return presenterFields;
    }
}
