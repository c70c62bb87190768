/*
 * Fills and clears the three view fields of a CategoryHeaderVH. The constructor looks up each view
 * by id in the row layout and casts it to its widget type. unbind sets those fields back to null
 * so the holder no longer holds its views.
 */
package com.fennoren.drugs.ui.screens.kit.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fennoren.drugs.R;

public class CategoryHeaderVH_ViewBinding implements Unbinder {
	private CategoryHeaderVH target;

	@UiThread
	public CategoryHeaderVH_ViewBinding(CategoryHeaderVH target, View source) {
		this.target = target;

		// Each lookup fails at once if the id is missing from the layout or the view is of another
		// type.
		target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
		target.tvLocation = Utils.findRequiredViewAsType(source, R.id.tvLocation, "field 'tvLocation'", TextView.class);
		target.ivCategory = Utils.findRequiredViewAsType(source, R.id.ivCategory, "field 'ivCategory'", ImageView.class);
	}

	@Override
	@CallSuper
	public void unbind() {
		CategoryHeaderVH target = this.target;
		// A second unbind throws instead of clearing an already cleared holder again.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.tvTitle = null;
		target.tvLocation = null;
		target.ivCategory = null;
	}
}
