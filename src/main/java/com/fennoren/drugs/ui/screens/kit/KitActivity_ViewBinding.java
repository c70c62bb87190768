/*
 * Fills KitActivity's six annotated view fields by id from a root view and clears them again on
 * unbind.
 */
package com.fennoren.drugs.ui.screens.kit;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fennoren.drugs.R;
import com.wangjie.rapidfloatingactionbutton.RapidFloatingActionButton;
import com.wangjie.rapidfloatingactionbutton.RapidFloatingActionLayout;

public class KitActivity_ViewBinding implements Unbinder {
  private KitActivity target;

  @UiThread
  public KitActivity_ViewBinding(KitActivity target) {
    // Uses the window's decor view as the root, so any view of the activity layout can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public KitActivity_ViewBinding(KitActivity target, View source) {
    this.target = target;

    // Each lookup fails with an error naming the field if the id is missing. The AsType form also
    // checks the view's class.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    // btnCategories is taken as a plain View, so no class check applies.
    target.btnCategories = Utils.findRequiredView(source, R.id.btnFilter, "field 'btnCategories'");
    target.tvFilter = Utils.findRequiredViewAsType(source, R.id.tvFilter, "field 'tvFilter'", TextView.class);
    target.rvDrugs = Utils.findRequiredViewAsType(source, R.id.rvDrugs, "field 'rvDrugs'", RecyclerView.class);
    target.rfaLayout = Utils.findRequiredViewAsType(source, R.id.activity_main_rfal, "field 'rfaLayout'", RapidFloatingActionLayout.class);
    target.rfaBtn = Utils.findRequiredViewAsType(source, R.id.btnAdd, "field 'rfaBtn'", RapidFloatingActionButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    KitActivity target = this.target;
    // A second unbind throws, since target is cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping the references lets the views be collected after the activity is gone.
    target.toolbar = null;
    target.btnCategories = null;
    target.tvFilter = null;
    target.rvDrugs = null;
    target.rfaLayout = null;
    target.rfaBtn = null;
  }
}
