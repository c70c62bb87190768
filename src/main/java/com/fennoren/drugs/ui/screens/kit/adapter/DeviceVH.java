/*
 * Shows a device as a row in the shared drug list layout: a greyed device icon, "title / value"
 * text and the balance, with no date. A tap on the row goes to the item listener as the device
 * object. Resources are kept from the constructor for the tint color and the balance text.
 */
package com.fennoren.drugs.ui.screens.kit.adapter;

import android.content.res.Resources;
import android.graphics.PorterDuff;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fennoren.drugs.R;
import com.fennoren.drugs.data.model.Device;

public class DeviceVH extends RecyclerView.ViewHolder {
	@BindView(R.id.ivDate)
	ImageView ivDate;
	@BindView(R.id.ivForm)
	ImageView ivForm;
	@BindView(R.id.tvTitle)
	TextView tvTitle;
	@BindView(R.id.tvBalance)
	TextView tvBalance;
	private Resources resources;
	private DrugsAdapter.OnItemClickListener listener;

	DeviceVH(View itemView, @NonNull DrugsAdapter.OnItemClickListener listener) {
		super(itemView);
		ButterKnife.bind(this, itemView);
		this.listener = listener;
		resources = itemView.getResources();
	}

	public void bind(final Device device) {
		ivForm.setImageResource(R.drawable.ic_device);
		// SRC_IN keeps the icon's shape and replaces its colors with the disable color.
		ivForm.getDrawable().setColorFilter(resources.getColor(R.color.disable), PorterDuff.Mode.SRC_IN);
		// For example, title "Strips" and value "50" give "Strips / 50".
		tvTitle.setText(String.format("%s / %s", device.getTitle(), device.getValue()));
		tvBalance.setText(device.getBalanceText(resources));
		// Devices use the item_drug layout but have no end date, so the date icon is hidden here.
		ivDate.setVisibility(View.GONE);
		itemView.setOnClickListener(v -> listener.onDrugClick(device));
	}
}
