/*
 * Fills the activity's toolbar, etTitle and etDescription fields by looking them up by id, and
 * clears them again in unbind. Each lookup throws if the id is missing or the view has another
 * type, so the layout must contain all three.
 */
package com.fennoren.drugs.ui.screens.category_edit;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fennoren.drugs.R;

public class CategoryEditActivity_ViewBinding implements Unbinder {
  private CategoryEditActivity target;

  @UiThread
  public CategoryEditActivity_ViewBinding(CategoryEditActivity target) {
    // With no explicit root, views are searched in the window's decor view, so the content view
    // must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CategoryEditActivity_ViewBinding(CategoryEditActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.etTitle = Utils.findRequiredViewAsType(source, R.id.etTitle, "field 'etTitle'", EditText.class);
    target.etDescription = Utils.findRequiredViewAsType(source, R.id.etDescription, "field 'etDescription'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CategoryEditActivity target = this.target;
    // A second unbind is an error, because the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.etTitle = null;
    target.etDescription = null;
  }
}
