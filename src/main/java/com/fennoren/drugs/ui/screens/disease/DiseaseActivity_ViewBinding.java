/*
 * Wires the disease activity's toolbar and description views into its package-visible fields, and
 * clears them on unbind. The one-argument constructor searches the window's decor view, so the
 * content view must already be set. A missing view, or one of the wrong type, fails at lookup.
 */
package com.fennoren.drugs.ui.screens.disease;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fennoren.drugs.R;

public class DiseaseActivity_ViewBinding implements Unbinder {
  private DiseaseActivity target;

  @UiThread
  public DiseaseActivity_ViewBinding(DiseaseActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DiseaseActivity_ViewBinding(DiseaseActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tvDescription = Utils.findRequiredViewAsType(source, R.id.tvDescription, "field 'tvDescription'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DiseaseActivity target = this.target;
    // Unbinding twice throws, so each binding can be released only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.tvDescription = null;
  }
}
