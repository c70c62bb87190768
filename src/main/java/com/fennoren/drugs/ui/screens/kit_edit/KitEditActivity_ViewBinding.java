/*
 * Connects KitEditActivity's four view fields to views looked up by id under a root view, and sets
 * them back to null on unbind. The one-argument constructor uses the window's decor view as that
 * root.
 */
package com.fennoren.drugs.ui.screens.kit_edit;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fennoren.drugs.R;
import com.fennoren.drugs.ui.custom.KitCategoriesView;

public class KitEditActivity_ViewBinding implements Unbinder {
  private KitEditActivity target;

  @UiThread
  public KitEditActivity_ViewBinding(KitEditActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public KitEditActivity_ViewBinding(KitEditActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has another type. The quoted text names
    // the field in that error.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.etTitle = Utils.findRequiredViewAsType(source, R.id.etTitle, "field 'etTitle'", EditText.class);
    target.kitCategories = Utils.findRequiredViewAsType(source, R.id.kitCategories, "field 'kitCategories'", KitCategoriesView.class);
    target.etLocation = Utils.findRequiredViewAsType(source, R.id.etLocation, "field 'etLocation'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    KitEditActivity target = this.target;
    // A second unbind fails loudly, because the first one sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.etTitle = null;
    target.kitCategories = null;
    target.etLocation = null;
  }
}
