/*
 * Shows one catalog drug as a list row, putting its Russian name into the title view and sending
 * taps to the listener that the adapter passes to each holder.
 */
package com.fennoren.drugs.ui.screens.drugs.adapter.list;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.fennoren.drugs.R;
import com.fennoren.drugs.data.model.CatalogDrug;

public class CatalogDrugVH extends RecyclerView.ViewHolder {
    private CatalogDrugsAdapter.OnDrugClickListener listener;

    CatalogDrugVH(View itemView, CatalogDrugsAdapter.OnDrugClickListener listener) {
        super(itemView);
        this.listener = listener;
    }

    public void bind(CatalogDrug drug) {

        ((TextView) itemView.findViewById(R.id.tvTitle)).setText(drug.getNameRus());
        // The click listener is replaced on every bind, so a recycled row reports the drug it
        // shows now and not the drug it showed before.
        itemView.setOnClickListener(view -> listener.onClick(drug));
    }
}
