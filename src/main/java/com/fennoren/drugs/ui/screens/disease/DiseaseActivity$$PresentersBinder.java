/*
 * Tells Moxy how to fill the presenter field of DiseaseActivity. getPresenterFields returns a
 * one-entry list describing that field. Its entry creates a presenter by calling back into the
 * activity, and writes the presenter it is handed into the field.
 */
package com.fennoren.drugs.ui.screens.disease;

import com.arellomobile.mvp.MvpPresenter;
import com.arellomobile.mvp.PresenterBinder;
import com.arellomobile.mvp.presenter.PresenterField;
import com.arellomobile.mvp.presenter.PresenterType;

import java.util.ArrayList;
import java.util.List;

public class DiseaseActivity$$PresentersBinder extends PresenterBinder<DiseaseActivity> {

    @Override
    public List<PresenterField<DiseaseActivity>> getPresenterFields() {
        // Capacity 1 matches the single presenter field the activity declares.
        List<PresenterField<DiseaseActivity>> list = new ArrayList<>(1);

        PresenterField<DiseaseActivity> field;
        presenterBinder binder = new presenterBinder();
        field = binder;
        list.add(field);

        return list;
    }

    public class presenterBinder extends PresenterField<DiseaseActivity>{

        public presenterBinder() {
            // Registers the field under the tag "presenter" with LOCAL type, no presenter id, and
            // DiseasePresenter as its class.
            super("presenter", PresenterType.LOCAL, null, DiseasePresenter.class);
        }

        @Override
        public void bind(DiseaseActivity target, MvpPresenter presenter) {
            // The cast matches the field's declared type, so a presenter of any other class would
            // throw ClassCastException here.
            target.presenter = (DiseasePresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(DiseaseActivity target) {
            // Delegates creation to the activity's @ProvidePresenter method, which resolves the
            // presenter from the Toothpick APP scope.
            return target.providePresenter();
        }
    }
}
