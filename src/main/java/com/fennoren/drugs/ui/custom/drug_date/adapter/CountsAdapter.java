/*
 * Supplies the counts 1 to 199 as text rows for the count wheel, each shown in a PillEditDateVH
 * inflated from item_date_edit.
 */
package com.fennoren.drugs.ui.custom.drug_date.adapter;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.fennoren.drugs.R;

import java.util.ArrayList;
import java.util.List;

public class CountsAdapter extends RecyclerView.Adapter<PillEditDateVH> {
    private List<Integer> counts = new ArrayList<>();

    public CountsAdapter() {
        // The upper bound is exclusive, giving 199 entries where position p holds p + 1.
        for (int i=1; i<200; i++) {
            counts.add(i);
        }
    }

    @NonNull
    @Override
    public PillEditDateVH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new PillEditDateVH(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_date_edit, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull PillEditDateVH holder, int position) {
        // Counts are shown without padding, so 7 appears as "7".
        holder.bind(counts.get(position) + "");
    }

    @Override
    public int getItemCount() {
        return counts.size();
    }
}
