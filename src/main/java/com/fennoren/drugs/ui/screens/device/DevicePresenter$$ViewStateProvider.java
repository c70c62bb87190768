/*
 * Gives Moxy a new DeviceView$$State for DevicePresenter, and its getViewState calls reach the
 * activity through it.
 */
package com.fennoren.drugs.ui.screens.device;

import com.arellomobile.mvp.MvpView;
import com.arellomobile.mvp.ViewStateProvider;
import com.arellomobile.mvp.viewstate.MvpViewState;

public class DevicePresenter$$ViewStateProvider extends ViewStateProvider {

    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new DeviceView$$State();
    }
}
