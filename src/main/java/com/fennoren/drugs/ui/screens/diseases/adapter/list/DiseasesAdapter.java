/*
 * Feeds a RecyclerView of diseases. Each new holder inflates the row layout and gets the one
 * shared click listener, and binding gives it the disease at its position. setDiseases swaps the
 * data and redraws all rows.
 */
package com.fennoren.drugs.ui.screens.diseases.adapter.list;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.fennoren.drugs.R;
import com.fennoren.drugs.data.model.Disease;

import java.util.ArrayList;
import java.util.List;

public class DiseasesAdapter extends RecyclerView.Adapter<DiseaseVH> {

    /**
     * Starts empty so getItemCount returns 0 until setDiseases is first called.
     */
    private List<Disease> diseases = new ArrayList<>();
    private OnDiseaseClickListener listener;

    public DiseasesAdapter(OnDiseaseClickListener listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    public DiseaseVH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_disease, parent, false);
        return new DiseaseVH(itemView, listener);
    }

    @Override
    public void onBindViewHolder(@NonNull DiseaseVH holder, int position) {
        holder.bind(diseases.get(position));
    }

    @Override
    public int getItemCount() {
        return diseases.size();
    }

    public void setDiseases(List<Disease> diseases) {
        // Keeps the caller's list itself, so the caller's later edits show only after another
        // notify. A null list makes getItemCount throw.
        this.diseases = diseases;
        notifyDataSetChanged();
    }

    public interface OnDiseaseClickListener {
        void onClick(Disease disease);
    }

}
