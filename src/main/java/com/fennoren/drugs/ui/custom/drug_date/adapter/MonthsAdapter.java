/*
 * Supplies the month numbers 01 to 12 for the month wheel; position p shows month p + 1, which
 * lines up with the zero-based values of Calendar.MONTH.
 */
package com.fennoren.drugs.ui.custom.drug_date.adapter;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.fennoren.drugs.R;

import java.util.ArrayList;
import java.util.List;

public class MonthsAdapter extends RecyclerView.Adapter<PillEditDateVH> {
    private List<Integer> months = new ArrayList<>();

    public MonthsAdapter() {
        // The exclusive bound 13 yields twelve entries.
        for (int i=1; i<13; i++) {
            months.add(i);
        }
    }

    @NonNull
    @Override
    public PillEditDateVH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new PillEditDateVH(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_date_edit, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull PillEditDateVH holder, int position) {
        // Padding gives "03" for March, which sits at position 2.
        holder.bind(String.format("%02d", months.get(position)));
    }

    @Override
    public int getItemCount() {
        return months.size();
    }
}
