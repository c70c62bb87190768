/*
 * Creates KitPresenter for Toothpick, pulling AppDatabase and Resources from the requesting scope
 * and passing them to the constructor in that order.
 */
package com.fennoren.drugs.ui.screens.kit;

import toothpick.Factory;
import toothpick.Scope;

public final class KitPresenter$$Factory implements Factory<KitPresenter> {

  @Override
  public KitPresenter createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    com.fennoren.drugs.data.database.AppDatabase param0 = targetScope.getInstance(com.fennoren.drugs.data.database.AppDatabase.class);
    android.content.res.Resources param1 = targetScope.getInstance(android.content.res.Resources.class);
    KitPresenter presenter = new KitPresenter(param0, param1);
    return presenter;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // Dependencies are looked up in the scope the request came from.
    return scope;
  }

  @Override
  public boolean hasProvidesSingletonInScopeAnnotation() {
    // Neither a singleton nor a scope annotation is present, so each request builds a new
    // presenter.
    return false;
  }

  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }
}
