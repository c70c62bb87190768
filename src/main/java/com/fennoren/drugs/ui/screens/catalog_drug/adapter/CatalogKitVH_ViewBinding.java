/*
 * Attaches and releases CatalogKitVH's three view fields. The constructor looks each id up under
 * the source view and casts it to the field's type; unbind sets the fields back to null.
 */
package com.fennoren.drugs.ui.screens.catalog_drug.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fennoren.drugs.R;

public class CatalogKitVH_ViewBinding implements Unbinder {
  private CatalogKitVH target;

  @UiThread
  public CatalogKitVH_ViewBinding(CatalogKitVH target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another type, naming the
    // field from the description string in its message.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tvLocation = Utils.findRequiredViewAsType(source, R.id.tvLocation, "field 'tvLocation'", TextView.class);
    target.ivCategory = Utils.findRequiredViewAsType(source, R.id.ivCategory, "field 'ivCategory'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CatalogKitVH target = this.target;
    // A second unbind call throws, because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvLocation = null;
    target.ivCategory = null;
  }
}
