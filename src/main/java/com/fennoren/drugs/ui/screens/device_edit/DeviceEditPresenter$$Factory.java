/*
 * Builds DeviceEditPresenter for the Toothpick injector. It takes the device, database and
 * resources from the given scope and passes them to the @Inject constructor. With no scope or
 * singleton annotations, each call makes a new presenter in the scope it was asked from.
 */
package com.fennoren.drugs.ui.screens.device_edit;

import android.content.res.Resources;

import com.fennoren.drugs.data.database.AppDatabase;
import com.fennoren.drugs.data.model.Device;

import toothpick.Factory;
import toothpick.Scope;

public final class DeviceEditPresenter$$Factory implements Factory<DeviceEditPresenter> {
  @Override
  public DeviceEditPresenter createInstance(Scope scope) {
    scope = getTargetScope(scope);
    Device device = scope.getInstance(Device.class);
    AppDatabase database = scope.getInstance(AppDatabase.class);
    Resources resources = scope.getInstance(Resources.class);
    return new DeviceEditPresenter(device,database,resources);
  }
  @Override
  public boolean hasProvidesSingletonInScopeAnnotation() {
    return false;
  }
  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }

  /**
   * Returns the caller's scope unchanged, so the instances come from wherever the request was
   * made.
   */
  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }
}
