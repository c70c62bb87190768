/*
 * Assigns the ImageView with id ivIcon from a list row to the icon field of a
 * FormsAdapter.ViewHolder, and clears that field again on unbind.
 */
package com.fennoren.drugs.ui.screens.drug_edit.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fennoren.drugs.R;

public class FormsAdapter$ViewHolder_ViewBinding implements Unbinder {
    private FormsAdapter.ViewHolder target;

    @UiThread
    public FormsAdapter$ViewHolder_ViewBinding(FormsAdapter.ViewHolder target, View source) {
        this.target = target;

        target.icon = Utils.findRequiredViewAsType(source, R.id.ivIcon, "field 'icon'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        FormsAdapter.ViewHolder target = this.target;
        // Because target is cleared below, a second unbind finds it null and throws here, so the
        // binding can be released only once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.icon = null;
    }
}
