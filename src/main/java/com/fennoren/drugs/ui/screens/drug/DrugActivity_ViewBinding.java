/*
 * Binds DrugActivity's view fields by id and clears them again. The constructor finds each view
 * under the given root and stores it in the matching field. unbind nulls every field and drops the
 * activity, so calling it a second time fails.
 */
package com.fennoren.drugs.ui.screens.drug;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fennoren.drugs.R;

public class DrugActivity_ViewBinding implements Unbinder {
  private DrugActivity target;

  @UiThread
  public DrugActivity_ViewBinding(DrugActivity target) {
    // With no root given, the search covers the activity window's decor view, which holds its
    // whole content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DrugActivity_ViewBinding(DrugActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has a different type, naming the quoted
    // field in the message. So the view tree must hold all sixteen ids with matching types.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
    target.tvSubstance = Utils.findRequiredViewAsType(source, R.id.tvSubstance, "field 'tvSubstance'", TextView.class);
    target.tvCategories = Utils.findRequiredViewAsType(source, R.id.tvCategories, "field 'tvCategories'", TextView.class);
    target.tvReceptions = Utils.findRequiredViewAsType(source, R.id.tvReceptions, "field 'tvReceptions'", TextView.class);
    target.tvDosage = Utils.findRequiredViewAsType(source, R.id.tvDosage, "field 'tvDosage'", TextView.class);
    target.tvStartDate = Utils.findRequiredViewAsType(source, R.id.tvStartDate, "field 'tvStartDate'", TextView.class);
    target.tvEndDate = Utils.findRequiredViewAsType(source, R.id.tvEndDate, "field 'tvEndDate'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tvPrice, "field 'tvPrice'", TextView.class);
    target.tvMaker = Utils.findRequiredViewAsType(source, R.id.tvMaker, "field 'tvMaker'", TextView.class);
    target.ivForm = Utils.findRequiredViewAsType(source, R.id.ivForm, "field 'ivForm'", ImageView.class);
    target.ivPhoto = Utils.findRequiredViewAsType(source, R.id.ivPhoto, "field 'ivPhoto'", ImageView.class);
    // The add and remove buttons are typed as ImageView, so their layout views must be ImageView
    // or a subclass.
    target.btnAdd = Utils.findRequiredViewAsType(source, R.id.btnAdd, "field 'btnAdd'", ImageView.class);
    target.btnRemove = Utils.findRequiredViewAsType(source, R.id.btnRemove, "field 'btnRemove'", ImageView.class);
    target.etBalance = Utils.findRequiredViewAsType(source, R.id.etBalance, "field 'etBalance'", EditText.class);
    target.tvBalanceType = Utils.findRequiredViewAsType(source, R.id.tvBalanceType, "field 'tvBalanceType'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DrugActivity target = this.target;
    // A second call finds the target already null and throws, so each binding can be unbound only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so this binding stops referring to the activity even as it resets
    // its views.
    this.target = null;

    target.toolbar = null;
    target.tvName = null;
    target.tvSubstance = null;
    target.tvCategories = null;
    target.tvReceptions = null;
    target.tvDosage = null;
    target.tvStartDate = null;
    target.tvEndDate = null;
    target.tvPrice = null;
    target.tvMaker = null;
    target.ivForm = null;
    target.ivPhoto = null;
    target.btnAdd = null;
    target.btnRemove = null;
    target.etBalance = null;
    target.tvBalanceType = null;
  }
}
