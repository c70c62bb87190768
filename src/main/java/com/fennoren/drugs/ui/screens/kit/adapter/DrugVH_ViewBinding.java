/*
 * Assigns the six view fields of a DrugVH from the row view by id and type, and clears them on
 * unbind. The ids match the ones DeviceVH_ViewBinding looks up, plus tvEndDate and tvCountDays,
 * because both holders inflate the same item_drug layout.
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

public class DrugVH_ViewBinding implements Unbinder {
	private DrugVH target;

	@UiThread
	public DrugVH_ViewBinding(DrugVH target, View source) {
		this.target = target;

		// A missing id or a mismatched type throws here, when the holder is created, and not later
		// during bind.
		target.ivForm = Utils.findRequiredViewAsType(source, R.id.ivForm, "field 'ivForm'", ImageView.class);
		target.ivDate = Utils.findRequiredViewAsType(source, R.id.ivDate, "field 'ivDate'", ImageView.class);
		target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
		target.tvBalance = Utils.findRequiredViewAsType(source, R.id.tvBalance, "field 'tvBalance'", TextView.class);
		target.tvEndDate = Utils.findRequiredViewAsType(source, R.id.tvEndDate, "field 'tvEndDate'", TextView.class);
		target.tvCountDays = Utils.findRequiredViewAsType(source, R.id.tvCountDays, "field 'tvCountDays'", TextView.class);
	}

	@Override
	@CallSuper
	public void unbind() {
		DrugVH target = this.target;
		// unbind may run only once. The cleared target makes any later call throw
		// IllegalStateException.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.ivForm = null;
		target.ivDate = null;
		target.tvTitle = null;
		target.tvBalance = null;
		target.tvEndDate = null;
		target.tvCountDays = null;
	}
}
