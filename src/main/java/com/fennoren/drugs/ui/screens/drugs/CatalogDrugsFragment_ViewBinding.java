/*
 * Finds rvAlphabet and rvPills in the fragment's layout and assigns them to the fragment. On
 * unbind both fields are set to null, so the fragment no longer holds its views.
 */
package com.fennoren.drugs.ui.screens.drugs;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fennoren.drugs.R;

public class CatalogDrugsFragment_ViewBinding implements Unbinder {
    private CatalogDrugsFragment target;

    @UiThread
    public CatalogDrugsFragment_ViewBinding(CatalogDrugsFragment target, View source) {
        this.target = target;

        target.rvAlphabet = Utils.findRequiredViewAsType(source, R.id.rvAlphabet, "field 'rvAlphabet'", RecyclerView.class);
        target.rvPills = Utils.findRequiredViewAsType(source, R.id.rvPills, "field 'rvPills'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CatalogDrugsFragment target = this.target;
        // Clearing target first means a second unbind fails straight away with this exception
        // instead of running again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rvAlphabet = null;
        target.rvPills = null;
    }
}
