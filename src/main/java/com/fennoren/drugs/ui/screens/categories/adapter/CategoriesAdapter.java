/*
 * Shows categories in a RecyclerView in one of two row styles. A plain row passes a tap to the
 * OnCategoriesClickListener given to the constructor, and an edit row has a checkbox. showEditMode
 * and hideEditMode flip isEditMode and rebind the whole list, so getItemViewType switches the
 * holder class for every row at once. While edit mode is on, ticks are collected in
 * selectedCategories through a listener the adapter builds itself, and callers read the result
 * with getSelectedCategories.
 */
package com.fennoren.drugs.ui.screens.categories.adapter;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.fennoren.drugs.R;
import com.fennoren.drugs.data.model.Category;

import java.util.ArrayList;
import java.util.List;

public class CategoriesAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private List<Category> categories = new ArrayList<>();
    private List<Category> selectedCategories = new ArrayList<>();
    private boolean isEditMode = false;
    private OnCategoriesSelectedListener selectedListener;
    private OnCategoriesClickListener listener;

    public CategoriesAdapter(OnCategoriesClickListener onCategoriesClickListener) {
        this.listener = onCategoriesClickListener;
    }

    @Override
    public int getItemViewType(int position) {
        // The view type depends only on the mode, never on the position: 1 for edit rows and 0 for
        // plain rows, matching the cases in onCreateViewHolder.
        return (isEditMode) ? 1 : 0;
    }

    @NonNull
    @Override public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        switch (viewType) {
            case 1:
                // selectedListener is assigned in showEditMode before isEditMode turns true, and
                // type 1 exists only while isEditMode is true, so edit holders get it non-null.
                return new CategoryEditVH(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_category_edit, parent, false), selectedListener);
            case 0:
            default:
                return new CategoryVH(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_category, parent, false), listener);
        }
    }

    @Override public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof CategoryVH) {
            ((CategoryVH) holder).bind(categories.get(position));
        }
        else if (holder instanceof CategoryEditVH) {
            ((CategoryEditVH) holder).bind(categories.get(position), selectedCategories.contains(categories.get(position)));
        }
    }

    @Override
    public int getItemCount() {
        return categories.size();
    }

    public void setCategories(List<Category> categories) {
        // The list is kept as passed, not copied, so later changes to it appear only after another
        // notify call.
        this.categories = categories;
        notifyDataSetChanged();
    }


    public void showEditMode() {
        isEditMode = true;
        // Each report toggles membership, so a category reported twice is removed again and one
        // tapped three times ends up selected.
        selectedListener = category -> {
            if(selectedCategories.contains(category)) selectedCategories.remove(category);
            else selectedCategories.add(category);
        };

        notifyDataSetChanged();
    }

    public void hideEditMode() {
        // selectedCategories is left as it is, so entering edit mode again shows the earlier
        // ticks.
        isEditMode = false;
        notifyDataSetChanged();
    }

    public List<Category> getSelectedCategories() {
        // Returns the adapter's own list, which keeps changing while edit mode is on.
        return selectedCategories;
    }

    public interface OnCategoriesSelectedListener {
        void onSelected(Category category);
    }

    public interface OnCategoriesClickListener {
        void onClick(Category category);
    }
}
