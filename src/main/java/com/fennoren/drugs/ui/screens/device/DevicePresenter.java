/*
 * Handles one device's screen. It reloads the device from the database, opens the about and edit
 * screens, and deletes the device before closing the screen with a message.
 */
package com.fennoren.drugs.ui.screens.device;

import android.content.res.Resources;

import com.arellomobile.mvp.InjectViewState;
import com.fennoren.drugs.R;
import com.fennoren.drugs.base.BasePresenter;
import com.fennoren.drugs.data.database.AppDatabase;
import com.fennoren.drugs.data.model.Device;
import com.fennoren.drugs.navigation.Screen;

@InjectViewState
public class DevicePresenter extends BasePresenter<DeviceView> {

    /**
     * Replaced on each handleUpdate, so edit and delete act on the most recently loaded copy.
     */
    private Device device;
    private AppDatabase database;
    private Resources resources;

    DevicePresenter(Device device, AppDatabase database, Resources resources) {
        this.device = device;
        this.database = database;
        this.resources = resources;
    }

    void handleUpdate() {
        // Reloaded by id, so edits made on the edit screen show when the user comes back.
        device = database.devicesDao().getById(device.getId());
        getViewState().setDeviceInfo(device);
    }

    void handleAboutClick() {
        getViewState().addScreen(Screen.ABOUT, null);
    }

    void handleEditClick() {
        // The current device is the payload, so the edit screen opens with its stored values.
        getViewState().addScreen(Screen.DEVICE_EDIT, device);
    }

    void handleDeleteClick() {
        database.devicesDao().delete(device);
        getViewState().closeScreen(resources.getString(R.string.device_message_delete_done));
    }
}
