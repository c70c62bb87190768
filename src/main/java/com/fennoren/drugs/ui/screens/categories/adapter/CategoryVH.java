/*
 * Binds a plain category row: it shows the title and hands the bound category to the click
 * listener from the constructor when the row is tapped.
 */
package com.fennoren.drugs.ui.screens.categories.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.fennoren.drugs.R;
import com.fennoren.drugs.data.model.Category;

public class CategoryVH extends RecyclerView.ViewHolder {

    private TextView tvTitle;

    private CategoriesAdapter.OnCategoriesClickListener listener;

    CategoryVH(View itemView, CategoriesAdapter.OnCategoriesClickListener listener) {
        super(itemView);
        tvTitle = itemView.findViewById(R.id.tvTitle);
        this.listener = listener;
    }

    public void bind(Category category) {
        tvTitle.setText(category.getTitle());
        // The lambda captures the category from this bind, so a recycled row reports the category
        // it shows now.
        itemView.setOnClickListener(v -> listener.onClick(category));
    }
}
