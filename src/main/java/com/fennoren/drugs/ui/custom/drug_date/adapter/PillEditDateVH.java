/*
 * Holds one wheel row and sets its tvTitle text; every picker adapter here uses it.
 */
package com.fennoren.drugs.ui.custom.drug_date.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fennoren.drugs.R;

public class PillEditDateVH extends RecyclerView.ViewHolder {
    @BindView(R.id.tvTitle)
    TextView tvTitle;

    /**
     * Package-private, so only adapters in this package create holders; ButterKnife binds tvTitle
     * from the row before bind can be called.
     */
    PillEditDateVH(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    public void bind(String title) {
        tvTitle.setText(title);
    }
}
