/*
 * Holds one kit row's views, which ButterKnife binds in the constructor. bind fills those views
 * from a Kit and routes row clicks to the listener shared through the adapter.
 */
package com.fennoren.drugs.ui.screens.catalog_drug.adapter;

import android.content.res.Resources;
import android.graphics.PorterDuff;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fennoren.drugs.R;
import com.fennoren.drugs.data.model.Kit;
import com.fennoren.drugs.ui.screens.kits.adapter.KitsAdapter;

public class CatalogKitVH extends RecyclerView.ViewHolder {

    @BindView(R.id.ivCategory)
    ImageView ivCategory;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.tvLocation)
    TextView tvLocation;

    private KitsAdapter.OnKitClickListener listener;
    private Resources resources;

    CatalogKitVH(View itemView, KitsAdapter.OnKitClickListener listener) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        this.listener = listener;
        resources = itemView.getResources();

    }

    public void bind(Kit item) {
        ivCategory.setImageResource(item.getCategoryImage(resources));
        // SRC_IN tints the category icon with the disable color, keeping the icon's shape while
        // replacing its colors.
        ivCategory.getDrawable().setColorFilter(ivCategory.getResources().getColor(R.color.disable), PorterDuff.Mode.SRC_IN);
        tvTitle.setText(item.getTitle());
        // An empty location string hides the row; getLocation must not return null, or isEmpty
        // throws here.
        tvLocation.setVisibility(item.getLocation().isEmpty() ? View.GONE : View.VISIBLE);
        tvLocation.setText(item.getLocation());
        // The click lambda is replaced on every bind, so a recycled holder reports the kit it
        // currently shows.
        itemView.setOnClickListener(v -> listener.onKitClick(item));
    }
}
