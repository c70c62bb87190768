/*
 * Binds an edit-mode category row: it shows the title and a checkbox whose state the adapter
 * passes in, and it reports each change of that checkbox to the selection listener given to the
 * constructor. A tap anywhere on the row flips the checkbox, so the tap reports through the same
 * path.
 */
package com.fennoren.drugs.ui.screens.categories.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import com.fennoren.drugs.R;
import com.fennoren.drugs.data.model.Category;

public class CategoryEditVH extends RecyclerView.ViewHolder {

    private TextView tvTitle;
    private CheckBox check;

    private CategoriesAdapter.OnCategoriesSelectedListener listener;

    CategoryEditVH(View itemView, CategoriesAdapter.OnCategoriesSelectedListener listener) {
        super(itemView);
        tvTitle = itemView.findViewById(R.id.tvTitle);
        check = itemView.findViewById(R.id.check);
        this.listener = listener;
    }

    public void bind(Category category, boolean selected) {
        tvTitle.setText(category.getTitle());
        // The old listener is dropped first, so showing this row's state reports nothing for the
        // recycled row's previous category.
        check.setOnCheckedChangeListener(null);
        check.setChecked(selected);
        check.setOnCheckedChangeListener((c, s) -> listener.onSelected(category));
        // Flipping the checkbox fires the change listener set just above, so a row tap and a
        // checkbox tap both end in one onSelected call.
        itemView.setOnClickListener(v -> check.setChecked(!check.isChecked()));
    }
}
