/*
 * Fills the dialog's annotated view fields from its layout and clears them again on unbind.
 */
package com.fennoren.drugs.ui.screens.filter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fennoren.drugs.R;

public class FilterDialogFragment_ViewBinding implements Unbinder {
  private FilterDialogFragment target;

  @UiThread
  public FilterDialogFragment_ViewBinding(FilterDialogFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType fails if the id is missing or the view has the wrong type. The quoted
    // field name goes into that error message.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.radioAll = Utils.findRequiredViewAsType(source, R.id.radioAll, "field 'radioAll'", Button.class);
    target.radioDeadline = Utils.findRequiredViewAsType(source, R.id.radioDeadline, "field 'radioDeadline'", Button.class);
    target.radioWeekDeadline = Utils.findRequiredViewAsType(source, R.id.radioWeekDeadline, "field 'radioWeekDeadline'", Button.class);
    target.rvCategories = Utils.findRequiredViewAsType(source, R.id.rvCategories, "field 'rvCategories'", RecyclerView.class);
    target.btnDone = Utils.findRequiredViewAsType(source, R.id.btnDone, "field 'btnDone'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FilterDialogFragment target = this.target;
    // A second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is dropped before its fields are cleared, so this binding no longer holds the
    // fragment.
    this.target = null;

    target.toolbar = null;
    target.radioAll = null;
    target.radioDeadline = null;
    target.radioWeekDeadline = null;
    target.rvCategories = null;
    target.btnDone = null;
  }
}
