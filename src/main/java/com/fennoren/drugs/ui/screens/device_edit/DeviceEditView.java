package com.fennoren.drugs.ui.screens.device_edit;

import android.graphics.Bitmap;

import com.fennoren.drugs.base.BaseView;
import com.fennoren.drugs.data.model.Device;

/**
 * Screen-specific commands added to the shared BaseView ones.
 */
public interface DeviceEditView extends BaseView {

    void setDeviceInfo(Device device);

    void openGallery();

    void setPhoto(Bitmap image);

    void deletePhoto();
}
