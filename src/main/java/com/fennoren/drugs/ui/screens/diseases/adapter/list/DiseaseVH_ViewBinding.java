/*
 * Assigns the title TextView found under a list item's root view to the disease holder's field,
 * and nulls it on unbind. There is no decor-view default here, so the caller must always pass the
 * item view as the root.
 */
package com.fennoren.drugs.ui.screens.diseases.adapter.list;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fennoren.drugs.R;

public class DiseaseVH_ViewBinding implements Unbinder {
  private DiseaseVH target;

  @UiThread
  public DiseaseVH_ViewBinding(DiseaseVH target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DiseaseVH target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
  }
}
