/*
 * Row holder for the disease list that shows a disease's title and passes row taps to the listener
 * the adapter supplied.
 */
package com.fennoren.drugs.ui.screens.diseases.adapter.list;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fennoren.drugs.R;
import com.fennoren.drugs.data.model.Disease;

public class DiseaseVH extends RecyclerView.ViewHolder {

    @BindView(R.id.tvTitle)
    TextView tvTitle;

    private DiseasesAdapter.OnDiseaseClickListener listener;

    DiseaseVH(View itemView, DiseasesAdapter.OnDiseaseClickListener listener) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        this.listener = listener;
    }

    public void bind(Disease disease) {
        tvTitle.setText(disease.getTitle());

        // Set again on every bind so a recycled row reports the disease it now shows, not one it
        // held earlier.
        itemView.setOnClickListener(v -> listener.onClick(disease));
    }

}
