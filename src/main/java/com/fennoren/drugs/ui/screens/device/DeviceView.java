package com.fennoren.drugs.ui.screens.device;

import com.fennoren.drugs.base.BaseView;
import com.fennoren.drugs.data.model.Device;

/**
 * Screen contract for showing one device.
 */
public interface DeviceView extends BaseView {

    /**
     * Takes the device to display; the shared screen commands come from BaseView.
     */
    void setDeviceInfo(Device device);
}
