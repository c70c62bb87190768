/*
 * Connects and disconnects the fragment's two RecyclerView fields: the constructor looks both up
 * by id in the inflated view, and unbind clears them and the stored fragment.
 */
package com.fennoren.drugs.ui.screens.diseases;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fennoren.drugs.R;

public class DiseasesFragment_ViewBinding implements Unbinder {
    private DiseasesFragment target;

    @UiThread
    public DiseasesFragment_ViewBinding(DiseasesFragment target, View source) {
        this.target = target;

        // Each lookup throws if the id is missing from source or the view found is not a
        // RecyclerView.
        target.rvAlphabet = Utils.findRequiredViewAsType(source, R.id.rvAlphabet, "field 'rvAlphabet'", RecyclerView.class);
        target.rvDiseases = Utils.findRequiredViewAsType(source, R.id.rvDiseases, "field 'rvDiseases'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        DiseasesFragment target = this.target;
        // A second unbind throws, because the first one sets target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rvAlphabet = null;
        target.rvDiseases = null;
    }
}
