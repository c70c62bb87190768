/*
 * Gives the MVP library a new DeviceEditView$$State on each call; DeviceEditPresenter's view
 * commands go into that state.
 */
package com.fennoren.drugs.ui.screens.device_edit;

import com.arellomobile.mvp.MvpView;
import com.arellomobile.mvp.ViewStateProvider;
import com.arellomobile.mvp.viewstate.MvpViewState;

public class DeviceEditPresenter$$ViewStateProvider extends ViewStateProvider {
  @Override
  public MvpViewState<? extends MvpView> getViewState() {
      return new DeviceEditView$$State();
  }
}
