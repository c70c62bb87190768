/*
 * Fills the activity's annotated view fields from its layout and clears them again on unbind.
 */
package com.fennoren.drugs.ui.screens.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.BottomNavigationView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fennoren.drugs.R;

public class HomeActivity_ViewBinding implements Unbinder {
  private HomeActivity target;

  @UiThread
  public HomeActivity_ViewBinding(HomeActivity target) {
    // With no source view given, lookups start from the window's decor view, which holds the whole
    // content layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HomeActivity_ViewBinding(HomeActivity target, View source) {
    this.target = target;

    target.navigation = Utils.findRequiredViewAsType(source, R.id.navigation, "field 'navigation'", BottomNavigationView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    // These two fields are plain Views, so no type check is needed; the lookup still fails if the
    // id is absent.
    target.searchView = Utils.findRequiredView(source, R.id.search, "field 'searchView'");
    target.btnClose = Utils.findRequiredView(source, R.id.btnClose, "field 'btnClose'");
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.etSearch, "field 'etSearch'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeActivity target = this.target;
    // Unbinding twice throws, which catches a repeated teardown.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared first, so a failure while nulling fields cannot leave this binding
    // holding the activity.
    this.target = null;

    target.navigation = null;
    target.toolbar = null;
    target.searchView = null;
    target.btnClose = null;
    target.etSearch = null;
  }
}
