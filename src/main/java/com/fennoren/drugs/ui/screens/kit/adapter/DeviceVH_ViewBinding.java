/*
 * Assigns the four view fields of a DeviceVH by looking each id up in the row view and casting it
 * to its widget type, and nulls them again on unbind. Both the date icon and the form icon must
 * exist in the layout, because a device row hides the date icon rather than leaving it out.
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

public class DeviceVH_ViewBinding implements Unbinder {
	private DeviceVH target;

	@UiThread
	public DeviceVH_ViewBinding(DeviceVH target, View source) {
		this.target = target;

		// A missing id or a view of the wrong type makes the lookup throw while the holder is
		// being built.
		target.ivDate = Utils.findRequiredViewAsType(source, R.id.ivDate, "field 'ivDate'", ImageView.class);
		target.ivForm = Utils.findRequiredViewAsType(source, R.id.ivForm, "field 'ivForm'", ImageView.class);
		target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
		target.tvBalance = Utils.findRequiredViewAsType(source, R.id.tvBalance, "field 'tvBalance'", TextView.class);
	}

	@Override
	@CallSuper
	public void unbind() {
		DeviceVH target = this.target;
		// Guards against a double unbind. The target is cleared before the fields so that a
		// repeated call throws.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.ivDate = null;
		target.ivForm = null;
		target.tvTitle = null;
		target.tvBalance = null;
	}
}
