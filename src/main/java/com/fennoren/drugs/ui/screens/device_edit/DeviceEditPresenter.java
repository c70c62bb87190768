/*
 * Holds the logic of the device edit screen around the device it was built with. It reads that
 * device's stored copy from the database to fill the form and changes the photo on the held device
 * as the user picks or deletes one. On save it validates the typed fields, copies them onto the
 * held device and inserts it. All output goes through getViewState(), so every call is recorded
 * before it reaches the activity.
 */
package com.fennoren.drugs.ui.screens.device_edit;

import android.content.res.Resources;
import android.graphics.Bitmap;

import com.arellomobile.mvp.InjectViewState;
import com.fennoren.drugs.R;
import com.fennoren.drugs.base.BasePresenter;
import com.fennoren.drugs.data.database.AppDatabase;
import com.fennoren.drugs.data.model.Device;

import javax.inject.Inject;

@InjectViewState
public class DeviceEditPresenter extends BasePresenter<DeviceEditView> {

    private Device device;
    private AppDatabase database;
    private Resources resources;

    @Inject
    DeviceEditPresenter(
            Device device
            , AppDatabase database
            , Resources resources
    ) {

        this.device = device;
        this.database = database;
        this.resources = resources;
    }

    /**
     * Loads the stored device once; a recreated screen gets it again from the view state, and a
     * return from the gallery keeps the values typed so far.
     */
    @Override
    protected void onFirstViewAttach() {
        super.onFirstViewAttach();
        handleUpdate();
    }

    void handleUpdate() {
        // Looks the device up by the held device's id. The stored copy is only displayed, while
        // later edits go onto the held instance. If no row is found, the form stays empty.
        final Device device = database.devicesDao().getById(this.device.getId());
        if (device != null)
            getViewState().setDeviceInfo(device);
    }

    void handleAddPhotoClick() {
        getViewState().openGallery();
    }

    void handleImageSelected(Bitmap image) {
        // The view gets the image read back from the device, not the argument itself.
        device.setImage(image);
        getViewState().setPhoto(device.getImage());
    }

    void handleDeletePhotoClick() {
        // A null photo is what setDeviceInfo treats as having no image.
        device.setPhoto(null);
        getViewState().deletePhoto();
    }

    void handleDoneClick(String name, String volume, String balance, String lastPrice) {

        // Checks run in order and stop at the first empty field: name "A", volume "" and balance
        // "" show only the volume error and save nothing. Only the empty string counts as missing,
        // so spaces pass, and last price may be empty.
        if (name.isEmpty()) {
            getViewState().showMessage(resources.getString(R.string.device_edit_error_name));
            return;
        }
        if (volume.isEmpty()) {
            getViewState().showMessage(resources.getString(R.string.device_edit_error_volume));
            return;
        }
        if (balance.isEmpty()) {
            getViewState().showMessage(resources.getString(R.string.device_edit_error_balance));
            return;
        }

        device.setTitle(name);
        device.setValue(volume);
        device.setBalance(balance);
        device.setPrice(lastPrice);

        // Saves the held device with this session's photo changes and the new values, then closes
        // the screen with the done message.
        database.devicesDao().insert(device);
        getViewState().closeScreen(resources.getString(R.string.device_edit_message_create_done));
    }
}
