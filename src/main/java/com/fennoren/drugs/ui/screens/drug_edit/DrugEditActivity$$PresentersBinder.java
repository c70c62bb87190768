/*
 * Tells the MVP library which activity field holds a presenter, how to create that presenter and
 * how to store it. getPresenterFields returns a single descriptor: its providePresenter calls the
 * activity's factory method, and its bind casts the result into the activity's presenter field.
 */
package com.fennoren.drugs.ui.screens.drug_edit;

import com.arellomobile.mvp.MvpPresenter;
import com.arellomobile.mvp.PresenterBinder;
import com.arellomobile.mvp.presenter.PresenterField;
import com.arellomobile.mvp.presenter.PresenterType;

import java.util.ArrayList;
import java.util.List;

public class DrugEditActivity$$PresentersBinder extends PresenterBinder<DrugEditActivity> {

    public class presenterBinder extends PresenterField<DrugEditActivity> {
        public presenterBinder() {
            super("presenter", PresenterType.LOCAL, null, DrugEditPresenter.class);
        }

        @Override
        public void bind(DrugEditActivity target, MvpPresenter presenter) {
            // The cast requires the provided presenter to be a DrugEditPresenter, which the
            // activity's factory method returns.
            target.presenter = (DrugEditPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(DrugEditActivity target) {
            return target.providePresenter();
        }


    }

    @Override
    public List<PresenterField<DrugEditActivity>> getPresenterFields() {
        List<PresenterField<DrugEditActivity>> presenterFields = new ArrayList<>(1);
        presenterFields.add(new presenterBinder());
        return presenterFields;
    }
}
