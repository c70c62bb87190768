/*
 * ButterKnife binding for KitCategoriesView. The constructor looks up the seven CategoryView items
 * by id in the source view and assigns them to the target's fields, and unbind clears them again.
 * ButterKnife.bind(this) in KitCategoriesView.init reaches this class.
 */
package com.fennoren.drugs.ui.custom;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fennoren.drugs.R;

public class KitCategoriesView_ViewBinding implements Unbinder {
  private KitCategoriesView target;

  @UiThread
  public KitCategoriesView_ViewBinding(KitCategoriesView target) {
    // Uses the target view itself as the root to search.
    this(target, target);
  }

  @UiThread
  public KitCategoriesView_ViewBinding(KitCategoriesView target, View source) {
    this.target = target;

    // Throws if an id is missing or the view is not a CategoryView, naming the field in the
    // message.
    target.categoryMap = Utils.findRequiredViewAsType(source, R.id.item1, "field 'categoryMap'", CategoryView.class);
    target.categoryCar = Utils.findRequiredViewAsType(source, R.id.item2, "field 'categoryCar'", CategoryView.class);
    target.categoryAir = Utils.findRequiredViewAsType(source, R.id.item3, "field 'categoryAir'", CategoryView.class);
    target.categoryHome = Utils.findRequiredViewAsType(source, R.id.item4, "field 'categoryHome'", CategoryView.class);
    target.categoryWork = Utils.findRequiredViewAsType(source, R.id.item5, "field 'categoryWork'", CategoryView.class);
    target.categoryGarden = Utils.findRequiredViewAsType(source, R.id.item6, "field 'categoryGarden'", CategoryView.class);
    target.categoryEducation = Utils.findRequiredViewAsType(source, R.id.item7, "field 'categoryEducation'", CategoryView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    KitCategoriesView target = this.target;
    // A second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so a later unbind hits the check above.
    this.target = null;

    target.categoryMap = null;
    target.categoryCar = null;
    target.categoryAir = null;
    target.categoryHome = null;
    target.categoryWork = null;
    target.categoryGarden = null;
    target.categoryEducation = null;
  }
}
