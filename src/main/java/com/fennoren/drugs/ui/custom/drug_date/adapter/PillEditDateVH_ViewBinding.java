/*
 * Sets PillEditDateVH's tvTitle to the view with id tvTitle inside the given root view and clears
 * that field again on unbind.
 */
package com.fennoren.drugs.ui.custom.drug_date.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fennoren.drugs.R;

public class PillEditDateVH_ViewBinding implements Unbinder {
  private PillEditDateVH target;

  @UiThread
  public PillEditDateVH_ViewBinding(PillEditDateVH target, View source) {
    this.target = target;

    // Throws if the root holds no view with this id or the view is not a TextView.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PillEditDateVH target = this.target;
    // target is set to null on the first unbind, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
  }
}
