/*
 * Builds a DrugEditPresenter for Toothpick by fetching a Drug, AppDatabase, DataBase and Resources
 * from the scope, in the constructor's parameter order. getTargetScope returns the scope it is
 * given and both annotation flags are false, so each call makes a fresh presenter. The scope must
 * offer all four types.
 */
package com.fennoren.drugs.ui.screens.drug_edit;

import android.content.res.Resources;

import com.fennoren.drugs.data.database.AppDatabase;
import com.fennoren.drugs.data.model.Drug;
import com.fennoren.drugs.utils.DataBase;

import toothpick.Factory;
import toothpick.Scope;

public final class DrugEditPresenter$$Factory implements Factory<DrugEditPresenter> {
  @Override
  public DrugEditPresenter createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    Drug drug = targetScope.getInstance(Drug.class);
    AppDatabase database = targetScope.getInstance(AppDatabase.class);
    DataBase db = targetScope.getInstance(DataBase.class);
    Resources resources = targetScope.getInstance(Resources.class);
    return new DrugEditPresenter(drug, database, db, resources);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesSingletonInScopeAnnotation() {
    return false;
  }
}
