/*
 * Shows a category header with its title and an info button. The button is shown only when the
 * category has a description, and it passes the category to the info listener when tapped.
 */
package com.fennoren.drugs.ui.screens.kit.adapter;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fennoren.drugs.R;
import com.fennoren.drugs.data.model.Category;

public class HeaderVH extends RecyclerView.ViewHolder {
	@BindView(R.id.tvTitle)
	TextView tvTitle;
	@BindView(R.id.btnInfo)
	ImageView btnInfo;
	@NonNull
	private DrugsAdapter.OnCategoryInfoClickListener listener;

	HeaderVH(View itemView, @NonNull DrugsAdapter.OnCategoryInfoClickListener listener) {
		super(itemView);
		ButterKnife.bind(this, itemView);
		this.listener = listener;
	}

	public void bind(final Category category) {
		tvTitle.setText(category.getTitle());
		// Both null and empty descriptions hide the button. INVISIBLE keeps its space, so headers
		// line up whether the button is shown or not.
		if (category.getDescription() == null || category.getDescription().isEmpty()) {
			btnInfo.setVisibility(View.INVISIBLE);
			// Disabling the button as well keeps the hidden view from taking taps.
			btnInfo.setEnabled(false);
		} else {
			btnInfo.setVisibility(View.VISIBLE);
			btnInfo.setEnabled(true);
		}
		// The listener is set on every bind, so a recycled holder always reports the category it
		// currently shows.
		btnInfo.setOnClickListener(v -> listener.onInfoClick(category));
	}
}
