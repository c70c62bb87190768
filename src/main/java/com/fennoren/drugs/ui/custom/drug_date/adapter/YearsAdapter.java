/*
 * Supplies the years 2015 to 2050 for the year wheel and converts between a position and its year
 * in both directions.
 */
package com.fennoren.drugs.ui.custom.drug_date.adapter;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.fennoren.drugs.R;

import java.util.ArrayList;
import java.util.List;

public class YearsAdapter extends RecyclerView.Adapter<PillEditDateVH> {
    private List<Integer> years = new ArrayList<>();

    public YearsAdapter() {
        // 36 entries; position p holds 2015 + p, e.g. position 6 holds 2021.
        for (int i=2015; i<2051; i++) {
            years.add(i);
        }
    }

    @NonNull
    @Override
    public PillEditDateVH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new PillEditDateVH(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_date_edit, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull PillEditDateVH holder, int position) {
        // Years are shown as plain numbers without padding.
        holder.bind(years.get(position) + "");
    }

    @Override
    public int getItemCount() {
        return years.size();
    }

    /**
     * ArrayList.get throws IndexOutOfBoundsException for positions outside 0 to 35.
     */
    public int getItem(int position) {
        return years.get(position);
    }

    /**
     * The int is boxed and matched by equals; a year outside the range, such as 2014, gives -1.
     */
    public int getItemPosition(int date) {
        return years.indexOf(date);
    }
}
