/*
 * Binds one letter item: it shows the symbol's character, colors the text white or gray and tints
 * the background by the selected flag, and on click passes the bound symbol to the adapter's
 * listener.
 */
package com.fennoren.drugs.ui.screens.drugs.adapter.alphabet;

import android.graphics.Color;
import android.graphics.PorterDuff;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.fennoren.drugs.R;
import com.fennoren.drugs.data.model.AlphabetSymbol;

public class AlphabetVH extends RecyclerView.ViewHolder {
    private AlphabetAdapter.OnAlphabetClickListener listener;

    AlphabetVH(View itemView, AlphabetAdapter.OnAlphabetClickListener listener) {
        super(itemView);
        this.listener = listener;
    }

    public void setSymbol(AlphabetSymbol symbol) {
        ((TextView) itemView.findViewById(R.id.tvChar)).setText(symbol.getCharacterString());
        ((TextView) itemView.findViewById(R.id.tvChar)).setTextColor(symbol.isSelected() ? Color.WHITE : Color.GRAY);
        // SRC_IN paints the background drawable's shape in the chosen color.
        itemView.findViewById(R.id.viewBg).getBackground().setColorFilter(symbol.isSelected() ? itemView.getResources().getColor(R.color.colorPrimary) : itemView.getResources().getColor(R.color.background_select),
                PorterDuff.Mode.SRC_IN);
        // The click handler is replaced on each bind, so a recycled holder reports the symbol it
        // currently shows.
        itemView.setOnClickListener(v -> listener.onClick(symbol));
    }
}
