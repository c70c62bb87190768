/*
 * Builds a DiseasesPresenter for Toothpick, taking its DataBase from the same scope it is asked
 * in; both annotation checks return false, so no scope or singleton rule is declared.
 */
package com.fennoren.drugs.ui.screens.diseases;

import com.fennoren.drugs.utils.DataBase;

import toothpick.Factory;
import toothpick.Scope;

public final class DiseasesPresenter$$Factory implements Factory<DiseasesPresenter> {
  @Override
  public DiseasesPresenter createInstance(Scope scope) {
    // Each call constructs a new presenter rather than reusing one.
    DiseasesPresenter diseasesPresenter = new DiseasesPresenter(getTargetScope(scope).getInstance(com.fennoren.drugs.utils.DataBase.class));
    return diseasesPresenter;
  }

  @Override
  public boolean hasProvidesSingletonInScopeAnnotation() {
    return false;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }
}
