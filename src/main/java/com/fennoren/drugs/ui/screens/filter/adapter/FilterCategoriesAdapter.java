/*
 * Backs the category checklist in the filter dialog. setCategories stores the caller's list by
 * reference, so the checkbox rows change the same Category objects the dialog reports. Every
 * holder gets the single selection listener passed to the constructor.
 */
package com.fennoren.drugs.ui.screens.filter.adapter;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.fennoren.drugs.R;
import com.fennoren.drugs.data.model.Category;

import java.util.ArrayList;
import java.util.List;

public class FilterCategoriesAdapter extends RecyclerView.Adapter<FilterCategoryVH> {
    public interface OnCategoriesSelectedListener {
        void onSelected(Category category);
    }

    private List<Category> categories = new ArrayList<>();
    private List<Category> selectedCategories = new ArrayList<>();
    private OnCategoriesSelectedListener listener;

    public FilterCategoriesAdapter(OnCategoriesSelectedListener listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    public FilterCategoryVH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // All rows share one listener, so the callback learns which row changed from the Category
        // it receives.
        return new FilterCategoryVH(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_filter, parent, false), listener);
    }

    @Override
    public void onBindViewHolder(@NonNull FilterCategoryVH holder, int position) {
        holder.bind(categories.get(position));
    }

    @Override
    public int getItemCount() {
        return categories.size();
    }

    /**
     * Stores the list without copying it and redraws all rows.
     */
    public void setCategories(List<Category> categories) {
        this.categories = categories;
        notifyDataSetChanged();
    }

    public List<Category> getSelectedCategories() {
        return selectedCategories;
    }
}
