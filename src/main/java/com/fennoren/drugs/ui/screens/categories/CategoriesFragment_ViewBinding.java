/*
 * Finds the list and the add and delete buttons in the fragment's view, stores them in its fields,
 * and clears them again on unbind.
 */
package com.fennoren.drugs.ui.screens.categories;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fennoren.drugs.R;

public class CategoriesFragment_ViewBinding implements Unbinder {
  private CategoriesFragment target;

  @UiThread
  public CategoriesFragment_ViewBinding(CategoriesFragment target, View source) {
    this.target = target;

    target.rvCategories = Utils.findRequiredViewAsType(source, R.id.rvCategories, "field 'rvCategories'", RecyclerView.class);
    target.btnAdd = Utils.findRequiredView(source, R.id.btnAdd, "field 'btnAdd'");
    target.btnDelete = Utils.findRequiredView(source, R.id.btnDelete, "field 'btnDelete'");
  }

  @Override
  @CallSuper
  public void unbind() {
    CategoriesFragment target = this.target;
    // target is nulled on the first unbind, so a second call throws instead of passing unnoticed.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping the fields lets the old view tree be released.
    target.rvCategories = null;
    target.btnAdd = null;
    target.btnDelete = null;
  }
}
