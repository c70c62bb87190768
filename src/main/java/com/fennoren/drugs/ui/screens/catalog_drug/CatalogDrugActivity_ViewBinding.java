/*
 * Sets CatalogDrugActivity's toolbar, description text, kits title and kits list to their views in
 * the layout, and clears all four on unbind. The one-argument constructor searches the window's
 * decor view.
 */
package com.fennoren.drugs.ui.screens.catalog_drug;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fennoren.drugs.R;

public class CatalogDrugActivity_ViewBinding implements Unbinder {
  private CatalogDrugActivity target;

  @UiThread
  public CatalogDrugActivity_ViewBinding(CatalogDrugActivity target) {
    // The decor view is the window's root, so setContentView must run before binding or the
    // lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CatalogDrugActivity_ViewBinding(CatalogDrugActivity target, View source) {
    this.target = target;

    // Each required lookup throws if its id is missing from the layout or the view has another
    // type than the field.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tvDescription = Utils.findRequiredViewAsType(source, R.id.tvDescription, "field 'tvDescription'", TextView.class);
    target.tvKitsTitle = Utils.findRequiredViewAsType(source, R.id.tvKitsTitle, "field 'tvKitsTitle'", TextView.class);
    target.rvKits = Utils.findRequiredViewAsType(source, R.id.rvKits, "field 'rvKits'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CatalogDrugActivity target = this.target;
    // target is set to null after the first unbind, so calling it again throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.tvDescription = null;
    target.tvKitsTitle = null;
    target.rvKits = null;
  }
}
