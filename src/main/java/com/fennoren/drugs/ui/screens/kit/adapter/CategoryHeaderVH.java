/*
 * Shows one kit as a list row with its category image, its title and an optional location line,
 * and passes a tap anywhere on the row to the kit click listener. The constructor binds the
 * annotated views and keeps Resources so that bind can resolve the category image for each kit.
 */
package com.fennoren.drugs.ui.screens.kit.adapter;

import android.content.res.Resources;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fennoren.drugs.R;
import com.fennoren.drugs.data.model.Kit;
import com.fennoren.drugs.ui.screens.kits.adapter.KitsAdapter;

public class CategoryHeaderVH extends RecyclerView.ViewHolder {
	@BindView(R.id.tvTitle)
	TextView tvTitle;
	@BindView(R.id.tvLocation)
	TextView tvLocation;
	@BindView(R.id.ivCategory)
	ImageView ivCategory;
	@NonNull
	private KitsAdapter.OnKitClickListener listener;
	private Resources resources;

	CategoryHeaderVH(View itemView, @NonNull KitsAdapter.OnKitClickListener listener) {
		super(itemView);
		ButterKnife.bind(this, itemView);
		this.listener = listener;
		resources = itemView.getResources();
	}

	public void bind(final Kit kit) {
		ivCategory.setImageResource(kit.getCategoryImage(resources));
		tvTitle.setText(kit.getTitle());
		// An empty location hides the location line with GONE so it takes no space. getLocation
		// must not return null, because isEmpty is called on it directly.
		tvLocation.setVisibility(kit.getLocation().isEmpty() ? View.GONE : View.VISIBLE);
		tvLocation.setText(kit.getLocation());
		itemView.setOnClickListener(v -> listener.onKitClick(kit));
	}
}
