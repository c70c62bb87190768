/*
 * Shows diseases in one RecyclerView beside an alphabet strip in another, and passes user actions
 * to DiseasesPresenter. onViewCreated binds both views and then builds their adapters. After that
 * the presenter drives the screen through showDiseases and setSelectedSymbolPosition. A disease or
 * letter reported by the adapters' callbacks, and any query given to setSearchQuery, go to the
 * presenter, which picks the row to scroll to.
 */
package com.fennoren.drugs.ui.screens.diseases;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.arellomobile.mvp.presenter.InjectPresenter;
import com.arellomobile.mvp.presenter.ProvidePresenter;
import com.fennoren.drugs.R;
import com.fennoren.drugs.base.BaseFragment;
import com.fennoren.drugs.data.model.Disease;
import com.fennoren.drugs.di.Scopes;
import com.fennoren.drugs.ui.screens.diseases.adapter.list.DiseasesAdapter;
import com.fennoren.drugs.ui.screens.drugs.adapter.alphabet.AlphabetAdapter;

import java.util.List;

import toothpick.Toothpick;

public class DiseasesFragment extends BaseFragment implements DiseasesView {

    @BindView(R.id.rvAlphabet)
    RecyclerView rvAlphabet;
    @BindView(R.id.rvDiseases)
    RecyclerView rvDiseases;

    @InjectPresenter
    DiseasesPresenter presenter;

    private DiseasesAdapter diseasesAdapter;
    private AlphabetAdapter alphabetAdapter;

    public DiseasesFragment() {
    }

    /**
     * Swaps a new instance into R.id.container under the tag "diseases"; commit applies it later,
     * not at once.
     */
    public static void show(FragmentManager fragmentManager) {
        fragmentManager
                .beginTransaction()
                .replace(R.id.container, new DiseasesFragment(), "diseases")
                .commit();
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_diseases;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Binding must come before setupUI, which sets adapters on rvDiseases and rvAlphabet and
        // would otherwise hit null fields.
        ButterKnife.bind(this, view);
        setupUI();
    }

    @Override
    public void showDiseases(List<Disease> diseases) {
        // diseasesAdapter is null until setupUI runs, so this relies on view commands arriving
        // only after onViewCreated.
        diseasesAdapter.setDiseases(diseases);
    }

    /**
     * Scrolls so that row position sits 20 pixels below the top of the list; the cast requires
     * rvDiseases to use a LinearLayoutManager.
     */
    @Override
    public void setSelectedSymbolPosition(int position) {
        ((LinearLayoutManager) rvDiseases.getLayoutManager()).scrollToPositionWithOffset(position, 20);
    }

    @Override
    public void setSearchQuery(String query) {
        presenter.handleSearchQuery(query);
    }

    //------------------------------------------------------------
    // Private

    private void setupUI() {
        diseasesAdapter = new DiseasesAdapter(disease -> presenter.handleDiseaseSelected(disease));
        rvDiseases.setAdapter(diseasesAdapter);
        // The letter is highlighted in the strip first, then the presenter looks for the first
        // disease starting with it.
        alphabetAdapter = new AlphabetAdapter(symbol -> {
            alphabetAdapter.setSelected(symbol);
            presenter.handleAlphabetSelected(symbol);
        });
        rvAlphabet.setAdapter(alphabetAdapter);
    }

    @ProvidePresenter
    DiseasesPresenter providePresenter() {
        return Toothpick.openScope(Scopes.APP).getInstance(DiseasesPresenter.class);
    }
}
