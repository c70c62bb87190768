/*
 * Builds DrugPresenter for Toothpick. createInstance pulls a Drug, an AppDatabase and Resources
 * from the scope and passes them to the constructor. Both annotation checks return false and the
 * target scope is the one passed in, so each call makes a new presenter from that scope's
 * bindings.
 */
package com.fennoren.drugs.ui.screens.drug;

import android.content.res.Resources;

import com.fennoren.drugs.data.database.AppDatabase;
import com.fennoren.drugs.data.model.Drug;

import toothpick.Factory;
import toothpick.Scope;

public final class DrugPresenter$$Factory implements Factory<DrugPresenter> {

  @Override
  public DrugPresenter createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);

    Drug drug = targetScope.getInstance(Drug.class);
    AppDatabase database = targetScope.getInstance(AppDatabase.class);
    Resources resources = targetScope.getInstance(Resources.class);

    DrugPresenter drugPresenter = new DrugPresenter(drug, database, resources);
    return drugPresenter;
  }

  @Override
  public boolean hasProvidesSingletonInScopeAnnotation() {
    return false;
  }

  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

}
