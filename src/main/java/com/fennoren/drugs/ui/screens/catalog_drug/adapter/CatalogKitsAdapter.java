/*
 * Shows a list of Kit rows in a RecyclerView. Each row is inflated from item_catalog_kit into a
 * CatalogKitVH that gets the adapter's click listener. setKits swaps in a new list and redraws all
 * rows.
 */
package com.fennoren.drugs.ui.screens.catalog_drug.adapter;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.fennoren.drugs.R;
import com.fennoren.drugs.data.model.Kit;
import com.fennoren.drugs.ui.screens.kits.adapter.KitsAdapter;

import java.util.ArrayList;
import java.util.List;

public class CatalogKitsAdapter extends RecyclerView.Adapter<CatalogKitVH> {

    /**
     * Starts as an empty list so getItemCount returns 0 before setKits is called.
     */
    private List<Kit> kits = new ArrayList<>();
    private KitsAdapter.OnKitClickListener listener;

    public CatalogKitsAdapter(KitsAdapter.OnKitClickListener listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    public CatalogKitVH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_catalog_kit, parent, false);
        return new CatalogKitVH(view, listener);
    }

    @Override
    public void onBindViewHolder(@NonNull CatalogKitVH holder, int position) {
        holder.bind(kits.get(position));
    }

    @Override
    public int getItemCount() {
        return kits.size();
    }

    public void setKits(List<Kit> kits) {
        // Keeps the caller's list reference; passing null would make getItemCount throw.
        this.kits = kits;
        // A full refresh rebinds every visible row, without per-item change animations.
        notifyDataSetChanged();
    }
}
