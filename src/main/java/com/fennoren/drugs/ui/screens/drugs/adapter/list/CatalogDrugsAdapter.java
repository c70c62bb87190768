/*
 * Feeds a list of catalog drugs to a RecyclerView. Each row is inflated from the pill item layout,
 * and the click listener given at construction is handed to every holder. Replacing the list
 * through setDrugs refreshes all rows at once.
 */
package com.fennoren.drugs.ui.screens.drugs.adapter.list;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.fennoren.drugs.R;
import com.fennoren.drugs.data.model.CatalogDrug;

import java.util.ArrayList;
import java.util.List;

public class CatalogDrugsAdapter extends RecyclerView.Adapter<CatalogDrugVH> {
    public interface OnDrugClickListener {
        void onClick(CatalogDrug drug);
    }

    private List<CatalogDrug> drugs = new ArrayList<>();
    private OnDrugClickListener listener;

    public CatalogDrugsAdapter(OnDrugClickListener listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    public CatalogDrugVH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        // attachToRoot is false because the RecyclerView attaches the row itself; the parent is
        // passed only so the row's layout params are resolved.
        return new CatalogDrugVH(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_pill, parent, false), listener);
    }

    @Override
    public void onBindViewHolder(@NonNull CatalogDrugVH holder, int position) {
        holder.bind(drugs.get(position));
    }

    @Override
    public int getItemCount() {
        return drugs.size();
    }

    /**
     * The given list is kept by reference and not copied. notifyDataSetChanged then redraws every
     * row, so getItemCount and onBindViewHolder read the new list.
     */
    public void setDrugs(List<CatalogDrug> drugs) {
        this.drugs = drugs;
        notifyDataSetChanged();
    }
}
