/*
 * Binds a checkbox row to one Category. It shows the title and the selected state, writes each
 * toggle back into the category, and then notifies the listener.
 */
package com.fennoren.drugs.ui.screens.filter.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;

import com.fennoren.drugs.R;
import com.fennoren.drugs.data.model.Category;

public class FilterCategoryVH extends RecyclerView.ViewHolder {
    private FilterCategoriesAdapter.OnCategoriesSelectedListener listener;

    private CheckBox check;

    FilterCategoryVH(View itemView, FilterCategoriesAdapter.OnCategoriesSelectedListener listener) {
        super(itemView);
        // The checkbox is looked up once per holder, not on every bind.
        check = itemView.findViewById(R.id.check);
        this.listener = listener;
    }

    public void bind(Category category) {
        // Detach the listener of a recycled row before restoring the state
        check.setOnCheckedChangeListener(null);
        check.setChecked(category.isSelected());
        check.setText(category.getTitle());
        // The category is updated before the listener runs, so the listener already sees the new
        // isSelected value.
        check.setOnCheckedChangeListener((buttonView, isChecked) -> {
            category.setSelected(isChecked);
            listener.onSelected(category);
        });
    }
}
