/*
 * Tells the MVP library how to fill DeviceEditActivity's presenter field. It lists one presenter
 * field; the library asks the activity to create that presenter and then writes it back into the
 * activity.
 */
package com.fennoren.drugs.ui.screens.device_edit;

import com.arellomobile.mvp.MvpPresenter;
import com.arellomobile.mvp.PresenterBinder;
import com.arellomobile.mvp.presenter.PresenterField;
import com.arellomobile.mvp.presenter.PresenterType;

import java.util.ArrayList;
import java.util.List;

public class DeviceEditActivity$$PresentersBinder extends PresenterBinder<DeviceEditActivity> {

    /**
     * Describes the single presenter slot: named "presenter", of LOCAL type, with no explicit tag,
     * created as a DeviceEditPresenter.
     */
    public class presenterBinder extends PresenterField<DeviceEditActivity> {
        public presenterBinder() {
            super("presenter", PresenterType.LOCAL, null, DeviceEditPresenter.class);
        }

        @Override
        public void bind(DeviceEditActivity target, MvpPresenter presenter) {
            // Writes straight into the field, so DeviceEditActivity.presenter must stay
            // non-private; the cast fails if another presenter type is passed in.
            target.presenter = (DeviceEditPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(DeviceEditActivity target) {
            // Delegates to the activity's @ProvidePresenter method, which is how the device from
            // the launch intent reaches the presenter.
            return target.providePresenter();
        }
    }

    public DeviceEditActivity$$PresentersBinder() {
        super();
    }

    @Override
    public List<PresenterField<DeviceEditActivity>> getPresenterFields() {
        List<PresenterField<DeviceEditActivity>> presenters = new ArrayList<>(1);
        presenters.add(new presenterBinder());
        return presenters;
    }
}
