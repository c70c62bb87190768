/*
 * Assigns HeaderVH's title text view and info image view from the header row by id and type, and
 * nulls both on unbind so the holder drops its view references.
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

public class HeaderVH_ViewBinding implements Unbinder {
	private HeaderVH target;

	@UiThread
	public HeaderVH_ViewBinding(HeaderVH target, View source) {
		this.target = target;

		target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
		// The info button is looked up as an ImageView, so the layout's btnInfo must be an
		// ImageView or a subclass of it.
		target.btnInfo = Utils.findRequiredViewAsType(source, R.id.btnInfo, "field 'btnInfo'", ImageView.class);
	}

	@Override
	@CallSuper
	public void unbind() {
		HeaderVH target = this.target;
		// A repeated unbind throws instead of doing nothing.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.tvTitle = null;
		target.btnInfo = null;
	}
}
