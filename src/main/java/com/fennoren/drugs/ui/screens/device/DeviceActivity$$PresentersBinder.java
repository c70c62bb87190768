/*
 * Tells Moxy how to fill DeviceActivity's presenter field. One descriptor names the field
 * "presenter", marks it LOCAL, and on bind casts the given presenter into target.presenter.
 */
package com.fennoren.drugs.ui.screens.device;

import com.arellomobile.mvp.MvpPresenter;
import com.arellomobile.mvp.PresenterBinder;
import com.arellomobile.mvp.presenter.PresenterField;
import com.arellomobile.mvp.presenter.PresenterType;

import java.util.ArrayList;
import java.util.List;

public class DeviceActivity$$PresentersBinder extends PresenterBinder<DeviceActivity> {

    public class presenterBinder extends PresenterField<DeviceActivity> {
        public presenterBinder() {
            super("presenter", PresenterType.LOCAL, null, DevicePresenter.class);
        }

        @Override
        public void bind(DeviceActivity target, MvpPresenter presenter) {
            target.presenter = (DevicePresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(DeviceActivity target) {
            // Creation is handed to the activity, which builds the presenter from the Device in
            // its launching intent.
            return target.providePresenter();
        }
    }

    @Override
    public List<PresenterField<DeviceActivity>> getPresenterFields() {
        // Capacity one, for the single presenter field.
        List<PresenterField<DeviceActivity>> presenterFields = new ArrayList<>(1);
        presenterFields.add(new presenterBinder());
        return presenterFields;
    }
}
