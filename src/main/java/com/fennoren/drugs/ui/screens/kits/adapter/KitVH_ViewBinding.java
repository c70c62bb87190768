/*
 * Finds the four views of a KitVH row by id and assigns them to its fields; unbind() sets those
 * fields back to null.
 */
package com.fennoren.drugs.ui.screens.kits.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fennoren.drugs.R;

public class KitVH_ViewBinding implements Unbinder {
  private KitVH target;

  @UiThread
  public KitVH_ViewBinding(KitVH target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the row layout, and the typed lookups also
    // throw if the view has another type; viewLevel accepts any View.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tvLocation = Utils.findRequiredViewAsType(source, R.id.tvLocation, "field 'tvLocation'", TextView.class);
    target.ivCategory = Utils.findRequiredViewAsType(source, R.id.ivCategory, "field 'ivCategory'", ImageView.class);
    target.viewLevel = Utils.findRequiredView(source, R.id.viewLevel, "field 'viewLevel'");
  }

  @Override
  @CallSuper
  public void unbind() {
    KitVH target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is dropped before the fields are cleared, so a second unbind fails the check
    // above and throws.
    this.target = null;

    target.tvTitle = null;
    target.tvLocation = null;
    target.ivCategory = null;
    target.viewLevel = null;
  }
}
