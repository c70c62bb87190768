/*
 * Displays one Kit as a list row. The constructor binds the row's views through ButterKnife and
 * keeps the listener and Resources. bind() runs for each position it is handed, fills the views
 * and wires the click. A holder is reused for different kits, so bind sets every view state again
 * each time.
 */
package com.fennoren.drugs.ui.screens.kits.adapter;

import android.content.res.Resources;
import android.graphics.PorterDuff;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fennoren.drugs.R;
import com.fennoren.drugs.data.model.Kit;

public class KitVH extends RecyclerView.ViewHolder {

    @BindView(R.id.tvTitle)
    TextView tvTitle;

    @BindView(R.id.tvLocation)
    TextView tvLocation;

    @BindView(R.id.ivCategory)
    ImageView ivCategory;

    @BindView(R.id.viewLevel)
    View viewLevel;

    private Resources resources;
    private KitsAdapter.OnKitClickListener listener;

    KitVH(View itemView, KitsAdapter.OnKitClickListener listener) {
        super(itemView);

        ButterKnife.bind(this, itemView);
        this.listener = listener;
        resources = itemView.getResources();
    }

    public void bind(Kit item) {
        ivCategory.setImageResource(item.getCategoryImage(resources));
        // Tints the category icon with the disable color; SRC_IN keeps the icon's shape and
        // replaces the color of its pixels.
        ivCategory.getDrawable().setColorFilter(resources.getColor(R.color.disable), PorterDuff.Mode.SRC_IN);

        tvTitle.setText(item.getTitle());

        // An empty location hides the location line entirely; a reused holder shows it again when
        // the next kit has a location.
        tvLocation.setVisibility(item.getLocation().isEmpty() ? View.GONE : View.VISIBLE);
        tvLocation.setText(item.getLocation());

        ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) viewLevel.getLayoutParams();
        // ConstraintLayout reads this as a fraction of the available height, where 1 means full
        // height, so a level of 0.5 draws the bar at half.
        params.matchConstraintPercentHeight = item.getLevel();
        viewLevel.setLayoutParams(params);
        viewLevel.setBackgroundColor(resources.getColor(item.getLevelColor()));

        // The listener is set again on every bind, so a reused row reports the kit it currently
        // shows.
        itemView.setOnClickListener(v -> {
            listener.onKitClick(item);
        });
    }
}
