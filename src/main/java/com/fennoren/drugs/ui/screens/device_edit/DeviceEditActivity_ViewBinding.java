/*
 * Links DeviceEditActivity's view fields to the views of its layout in ButterKnife's form, and
 * clears them on unbind. The constructor fills each field by id. unbind nulls the same fields and
 * drops the reference to the target, so the binding no longer holds the activity or its views.
 */
package com.fennoren.drugs.ui.screens.device_edit;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fennoren.drugs.R;

public class DeviceEditActivity_ViewBinding implements Unbinder {
  private DeviceEditActivity target;

  @UiThread
  public DeviceEditActivity_ViewBinding(DeviceEditActivity target) {
    // Searches the window's decor view, so the layout must already be set, as onCreate does before
    // ButterKnife.bind.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DeviceEditActivity_ViewBinding(DeviceEditActivity target, View source) {
    this.target = target;

    // Each required lookup fails at once, naming the quoted field, if the id is absent from the
    // layout or has another type, so no field is left null.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.etName = Utils.findRequiredViewAsType(source, R.id.etName, "field 'etName'", AutoCompleteTextView.class);
    target.etValue = Utils.findRequiredViewAsType(source, R.id.etValue, "field 'etValue'", EditText.class);
    target.etBalance = Utils.findRequiredViewAsType(source, R.id.etBalance, "field 'etBalance'", EditText.class);
    target.etLastPrice = Utils.findRequiredViewAsType(source, R.id.etLastPrice, "field 'etLastPrice'", EditText.class);
    // Bound as a plain View because only its click listener is used.
    target.btnAddPhoto = Utils.findRequiredView(source, R.id.btnAddPhoto, "field 'btnAddPhoto'");
    target.ivPhoto = Utils.findRequiredViewAsType(source, R.id.ivPhoto, "field 'ivPhoto'", ImageView.class);
    target.btnDeletePhoto = Utils.findRequiredViewAsType(source, R.id.btnDeletePhoto, "field 'btnDeletePhoto'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DeviceEditActivity target = this.target;
    // Clearing target first makes a second unbind throw instead of nulling the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.etName = null;
    target.etValue = null;
    target.etBalance = null;
    target.etLastPrice = null;
    target.btnAddPhoto = null;
    target.ivPhoto = null;
    target.btnDeletePhoto = null;
  }
}
