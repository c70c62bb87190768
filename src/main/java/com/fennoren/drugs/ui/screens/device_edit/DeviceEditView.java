package com.fennoren.drugs.ui.screens.device_edit;

import android.graphics.Bitmap;

import com.arellomobile.mvp.viewstate.strategy.SkipStrategy;
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType;
import com.fennoren.drugs.base.BaseView;
import com.fennoren.drugs.data.model.Device;

/**
 * Screen-specific commands added to the shared BaseView ones.
 */
public interface DeviceEditView extends BaseView {

    void setDeviceInfo(Device device);

    /**
     * Skipped rather than kept in the view state, so a recreated screen does not open the gallery
     * again.
     */
    @StateStrategyType(SkipStrategy.class)
    void openGallery();

    void setPhoto(Bitmap image);

    void deletePhoto();
}
