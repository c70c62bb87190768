/*
 * Finds the kits RecyclerView and the add button under the fragment's root view, writes them into
 * its fields, and clears both on unbind. The button is looked up as a plain View with no type
 * check. The list must be a RecyclerView or the lookup fails.
 */
package com.fennoren.drugs.ui.screens.kits;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fennoren.drugs.R;

public class KitsFragment_ViewBinding implements Unbinder {
  private KitsFragment target;

  @UiThread
  public KitsFragment_ViewBinding(KitsFragment target, View source) {
    this.target = target;

    target.rvKits = Utils.findRequiredViewAsType(source, R.id.rvKits, "field 'rvKits'", RecyclerView.class);
    target.btnAdd = Utils.findRequiredView(source, R.id.btnAdd, "field 'btnAdd'");
  }

  @Override
  @CallSuper
  public void unbind() {
    KitsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvKits = null;
    target.btnAdd = null;
  }
}
