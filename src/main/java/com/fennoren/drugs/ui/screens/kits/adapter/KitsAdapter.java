/*
 * Feeds a list of Kit items to a RecyclerView. Each row is inflated from item_kit into a KitVH
 * that gets the adapter's click listener. Rows are filled by position from the list that setKits
 * last supplied.
 */
package com.fennoren.drugs.ui.screens.kits.adapter;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.fennoren.drugs.R;
import com.fennoren.drugs.data.model.Kit;

import java.util.ArrayList;
import java.util.List;

public class KitsAdapter extends RecyclerView.Adapter<KitVH> {

    public interface OnKitClickListener {
        void onKitClick(Kit item);
    }

    private List<Kit> kits = new ArrayList<>();
    private OnKitClickListener listener;

    public KitsAdapter(OnKitClickListener listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    public KitVH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Passing false lets the RecyclerView attach the row itself; the parent is given only so
        // the layout params are resolved.
        return new KitVH(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_kit, parent, false), listener);
    }

    @Override
    public void onBindViewHolder(@NonNull KitVH holder, int position) {
        holder.bind(kits.get(position));
    }

    @Override
    public int getItemCount() {
        return kits.size();
    }

    public void setKits(List<Kit> kits) {
        // The caller's list is held directly, not copied, and every row is redrawn.
        this.kits = kits;
        notifyDataSetChanged();
    }
}
