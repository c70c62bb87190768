/*
 * Supplies the day-of-month rows 01 to 31 for the day wheel, one PillEditDateVH per row.
 */
package com.fennoren.drugs.ui.custom.drug_date.adapter;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.fennoren.drugs.R;

import java.util.ArrayList;
import java.util.List;

public class DaysAdapter extends RecyclerView.Adapter<PillEditDateVH> {
    private List<Integer> days = new ArrayList<>();

    public DaysAdapter() {
        // Always 31 entries whatever the month; position p holds p + 1, so position 30 is 31.
        for (int i=1; i<32; i++) {
            days.add(i);
        }
    }

    @NonNull
    @Override
    public PillEditDateVH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new PillEditDateVH(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_date_edit, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull PillEditDateVH holder, int position) {
        // Two-digit padding turns 5 into "05".
        holder.bind(String.format("%02d", days.get(position)));
    }

    @Override
    public int getItemCount() {
        return days.size();
    }
}
