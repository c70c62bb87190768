/*
 * Shows a fixed strip of the 30 letters listed in the constructor, one AlphabetSymbol per item,
 * and tracks which one is highlighted. Each AlphabetVH draws its symbol and reports clicks to the
 * shared listener. setSelected moves the highlight by flipping the selected flag on two symbols
 * and redrawing only those two items.
 */
package com.fennoren.drugs.ui.screens.drugs.adapter.alphabet;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.fennoren.drugs.R;
import com.fennoren.drugs.data.model.AlphabetSymbol;

import java.util.ArrayList;
import java.util.List;

public class AlphabetAdapter extends RecyclerView.Adapter<AlphabetVH> {
    private List<AlphabetSymbol> alphabet = new ArrayList<>();
    private OnAlphabetClickListener listener;
    /**
     * Position of the highlighted item; it starts at 0, so the first setSelected call clears the
     * first letter's flag even if that flag was never set.
     */
    private int selectedIndex;

    public AlphabetAdapter(OnAlphabetClickListener listener) {
        this.listener = listener;
        // The order of this array is the order of items on screen.
        for (Character c : new Character[]{
                'А', 'Б', 'В', 'Г', 'Д', 'Е', 'Ё',
                'Ж', 'З', 'И', 'Й', 'К', 'Л', 'М',
                'Н', 'О', 'П', 'Р', 'С', 'Т', 'У',
                'Ф', 'Х', 'Ц', 'Ч', 'Ш', 'Щ', 'Э',
                'Ю', 'Я'
        })
            this.alphabet.add(new AlphabetSymbol(c));
    }

    @NonNull
    @Override
    public AlphabetVH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new AlphabetVH(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_alphabet, parent, false), listener);
    }

    @Override
    public void onBindViewHolder(@NonNull AlphabetVH holder, int position) {
        holder.setSymbol(alphabet.get(position));
    }

    @Override
    public int getItemCount() {
        return alphabet.size();
    }

    /**
     * The symbol must be in the list: it is found with indexOf, which compares by equals, and a
     * result of -1 would make get throw. Example: with index 0 selected, setSelected on the symbol
     * for 'В' clears item 0, sets item 2 and notifies both positions.
     */
    public void setSelected(AlphabetSymbol symbol) {
        alphabet.get(selectedIndex).setSelected(false);
        notifyItemChanged(selectedIndex);
        selectedIndex = alphabet.indexOf(symbol);
        alphabet.get(selectedIndex).setSelected(true);
        notifyItemChanged(selectedIndex);
    }

    public interface OnAlphabetClickListener {
        void onClick(AlphabetSymbol symbol);
    }
}
