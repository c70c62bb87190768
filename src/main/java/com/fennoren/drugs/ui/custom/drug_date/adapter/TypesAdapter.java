/*
 * Shows the unit labels from the drug_edit_dates string array on the unit wheel and turns a chosen
 * position into a Calendar field constant. The labels come from resources while the mapping in
 * getItem is fixed in code, so the two agree only by position.
 */
package com.fennoren.drugs.ui.custom.drug_date.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.fennoren.drugs.R;

import java.util.Calendar;

public class TypesAdapter extends RecyclerView.Adapter<PillEditDateVH> {
    private String[] types;

    public TypesAdapter(Context context) {
        // The labels are read once here, and the row count equals the array length.
        types = context.getResources().getStringArray(R.array.drug_edit_dates);
    }

    @NonNull
    @Override
    public PillEditDateVH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new PillEditDateVH(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_date_edit, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull PillEditDateVH holder, int position) {
        // position stays below types.length because getItemCount reports that length.
        holder.bind(types[position]);
    }

    @Override
    public int getItemCount() {
        return types.length;
    }

    /**
     * Positions 0 to 3 map to the Calendar fields DAY_OF_MONTH, WEEK_OF_MONTH, MONTH and YEAR. Any
     * other position, including -1, falls back to DAY_OF_MONTH.
     */
    public int getItem(int position) {
        switch (position) {
            case 0:
                return Calendar.DAY_OF_MONTH;
            case 1:
                return Calendar.WEEK_OF_MONTH;
            case 2:
                return Calendar.MONTH;
            case 3:
                return Calendar.YEAR;
            default:
                return Calendar.DAY_OF_MONTH;
        }
    }
}
