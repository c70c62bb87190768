/*
 * Binds and clears the child views of a DrugDateView by id, as ButterKnife's Unbinder for that
 * class. The constructor finds each id under the source view and stores it in the matching
 * package-private field; unbind nulls those fields and may be called once.
 */
package com.fennoren.drugs.ui.custom.drug_date;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fennoren.drugs.R;

public class DrugDateView_ViewBinding implements Unbinder {
  private DrugDateView target;

  /**
   * Uses the view itself as the root to search, which fits DrugDateView inflating its layout into
   * itself.
   */
  @UiThread
  public DrugDateView_ViewBinding(DrugDateView target) {
    this(target, target);
  }

  @UiThread
  public DrugDateView_ViewBinding(DrugDateView target, View source) {
    this.target = target;

    // findRequiredViewAsType throws an exception naming the field when the id is missing or has
    // another type, so a layout lacking one of these ids fails at bind time.
    target.rvDays = Utils.findRequiredViewAsType(source, R.id.rvDays, "field 'rvDays'", RecyclerView.class);
    target.rvMonths = Utils.findRequiredViewAsType(source, R.id.rvMonths, "field 'rvMonths'", RecyclerView.class);
    target.rvYears = Utils.findRequiredViewAsType(source, R.id.rvYears, "field 'rvYears'", RecyclerView.class);
    target.btnDone = Utils.findRequiredViewAsType(source, R.id.btnDone, "field 'btnDone'", Button.class);
    target.tabs = Utils.findRequiredViewAsType(source, R.id.tabs, "field 'tabs'", TabLayout.class);
    target.bg = Utils.findRequiredView(source, R.id.bg, "field 'bg'");
    target.groupMonths = Utils.findRequiredView(source, R.id.groupMonths, "field 'groupMonths'");
  }

  @Override
  @CallSuper
  public void unbind() {
    DrugDateView target = this.target;
    // A second unbind throws, because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvDays = null;
    target.rvMonths = null;
    target.rvYears = null;
    target.btnDone = null;
    target.tabs = null;
    target.bg = null;
    target.groupMonths = null;
  }
}
