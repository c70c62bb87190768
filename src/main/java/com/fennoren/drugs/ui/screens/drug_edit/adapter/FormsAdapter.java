/*
 * Shows one icon row per Form constant in a RecyclerView and reports each tap to the constructor's
 * listener as an adapter position. Each holder tints its icon with the disable colour when bound.
 * showSelected and hideSelected switch that tint between colorPrimary and disable, and the caller
 * picks which holder to call them on.
 */
package com.fennoren.drugs.ui.screens.drug_edit.adapter;

import android.content.res.Resources;
import android.graphics.PorterDuff;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fennoren.drugs.R;
import com.fennoren.drugs.data.model.Form;
import com.fennoren.drugs.ui.screens.drug_edit.DrugEditActivity;

public class FormsAdapter extends RecyclerView.Adapter<FormsAdapter.ViewHolder> {
    private DrugEditActivity.OnItemSelectedListener listener;

    public FormsAdapter(DrugEditActivity.OnItemSelectedListener listener) {
        this.listener = listener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_form, parent, false);
        return new ViewHolder(v, listener);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // A row's position is used as an index into Form.values(), so the rows follow the order in
        // which the enum constants are declared.
        holder.bind(Form.values()[position]);
    }

    @Override
    public int getItemCount() {
        return Form.values().length;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.ivIcon)
        ImageView icon;

        private Resources resources;

        public ViewHolder(View view, DrugEditActivity.OnItemSelectedListener listener) {
            super(view);
            ButterKnife.bind(this, view);
            resources = view.getResources();
            view.setOnClickListener(v -> {
                // The position is read when the click happens, so it reflects where the row sits
                // in the adapter now, not where it was when it was bound.
                int position = getAdapterPosition();
                listener.onFormSelected(position);
            });
        }

        public void bind(Form form) {
            icon.setImageResource(form.getDrawable(resources));
            // SRC_IN keeps the drawable's shape and replaces its colours with the tint, so every
            // newly bound row starts out in the unselected disable colour.
            icon.getDrawable().setColorFilter(resources.getColor(R.color.disable), PorterDuff.Mode.SRC_IN);
        }

        public void showSelected() {
            icon.getDrawable().setColorFilter(resources.getColor(R.color.colorPrimary), PorterDuff.Mode.SRC_IN);
        }

        public void hideSelected() {
            icon.getDrawable().setColorFilter(resources.getColor(R.color.disable), PorterDuff.Mode.SRC_IN);
        }

    }
}
