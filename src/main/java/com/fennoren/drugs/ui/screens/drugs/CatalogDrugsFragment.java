/*
 * Shows the drug catalogue as a scrolling list beside an alphabet strip. The presenter pushes the
 * list through showDrugs and a row index through setSelectedSymbolPosition. Letter taps, search
 * queries from the host and drug taps all go back to the presenter. Views are bound and adapters
 * created in onViewCreated, so every view callback assumes that step has already run.
 */
package com.fennoren.drugs.ui.screens.drugs;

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
import com.fennoren.drugs.data.model.CatalogDrug;
import com.fennoren.drugs.di.Scopes;
import com.fennoren.drugs.ui.screens.drugs.adapter.alphabet.AlphabetAdapter;
import com.fennoren.drugs.ui.screens.drugs.adapter.list.CatalogDrugsAdapter;

import java.util.List;

import toothpick.Toothpick;

public class CatalogDrugsFragment extends BaseFragment implements CatalogDrugsView {

    @InjectPresenter
    CatalogDrugsPresenter presenter;

    @BindView(R.id.rvAlphabet)
    RecyclerView rvAlphabet;

    @BindView(R.id.rvPills)
    RecyclerView rvPills;

    private CatalogDrugsAdapter drugsAdapter;
    private AlphabetAdapter alphabetAdapter;

    public static void show(FragmentManager manager) {
        CatalogDrugsFragment f = new CatalogDrugsFragment();
        // replace removes whatever fragment is in R.id.container and tags this one "pills". commit
        // only schedules the transaction, so the fragment is not yet attached when show returns.
        manager.beginTransaction().replace(R.id.container, f, "pills").commit();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ButterKnife.bind(this, view);
        setupUI();
    }

    @Override
    public void showDrugs(List<CatalogDrug> drugs) {
        drugsAdapter.setDrugs(drugs);
    }

    @Override
    public void setSelectedSymbolPosition(int pillPosition) {
        LinearLayoutManager layoutManager = (LinearLayoutManager) rvPills.getLayoutManager();
        // Places the matching row at the start of the list, offset 20 pixels from the list's top
        // edge, rather than just scrolling it into view.
        layoutManager.scrollToPositionWithOffset(pillPosition, 20);
    }

    @Override
    public void setSearchQuery(String query) {
        presenter.handleSearchQuery(query);
    }

    private void setupUI() {
        drugsAdapter = new CatalogDrugsAdapter(product -> presenter.handleDrugSelected(product));
        rvPills.setAdapter(drugsAdapter);

        alphabetAdapter = new AlphabetAdapter(symbol -> {
            // The highlight is set before the presenter is asked to scroll, so the strip shows the
            // chosen letter even when no drug starts with it.
            alphabetAdapter.setSelected(symbol);
            presenter.handleAlphabetSelected(symbol);
        });
        rvAlphabet.setAdapter(alphabetAdapter);
    }

    @ProvidePresenter
    CatalogDrugsPresenter providePresenter() {
        return Toothpick.openScope(Scopes.APP).getInstance(CatalogDrugsPresenter.class);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_pills;
    }
}
