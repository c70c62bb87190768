/*
 * Screen for one catalog drug. onCreate binds the views, builds the kits adapter and hands the
 * drug from the Intent to the presenter. The presenter answers with setPillTitle,
 * setPillDescription and then either setKits or hideKits. A tap on a kit goes to the presenter,
 * which opens the drug editor for result, and an OK result shows a confirmation dialog.
 */
package com.fennoren.drugs.ui.screens.catalog_drug;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.Spanned;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.arellomobile.mvp.presenter.InjectPresenter;
import com.arellomobile.mvp.presenter.ProvidePresenter;
import com.fennoren.drugs.R;
import com.fennoren.drugs.base.BaseActivity;
import com.fennoren.drugs.data.model.CatalogDrug;
import com.fennoren.drugs.data.model.Kit;
import com.fennoren.drugs.di.Scopes;
import com.fennoren.drugs.ui.screens.catalog_drug.adapter.CatalogKitsAdapter;
import com.fennoren.drugs.utils.Utils;

import java.util.List;

import toothpick.Toothpick;

/**
 * One catalog drug: its description, and the user's kits, a tap on which adds the drug to it.
 */
public class CatalogDrugActivity extends BaseActivity implements CatalogDrugView {

    @BindView(R.id.toolbar) Toolbar toolbar;
    @BindView(R.id.tvDescription) TextView tvDescription;
    @BindView(R.id.tvKitsTitle) TextView tvKitsTitle;
    @BindView(R.id.rvKits) RecyclerView rvKits;

    @InjectPresenter CatalogDrugPresenter presenter;

    private CatalogKitsAdapter kitsAdapter;

    public static Intent intent(Context context, CatalogDrug drug) {
        Intent intent = new Intent(context, CatalogDrugActivity.class);
        intent.putExtra("drug", drug);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_catalog_drug);
        ButterKnife.bind(this);
        setupToolbar();
        setupUI();
        // setupUI must run before this, since the presenter can call setKits at once and that uses
        // kitsAdapter. The call runs on every onCreate, so a recreated activity reads the database
        // again.
        presenter.setDrug((CatalogDrug) getIntent().getSerializableExtra("drug"));
    }

    @Override
    public void setupUI() {
        super.setupUI();
        kitsAdapter = new CatalogKitsAdapter(kit -> presenter.handleKitClick(kit));
        rvKits.setAdapter(kitsAdapter);
    }

    /**
     * The drug editor was started for result with request code 100; saving it shows the done dialog.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 100 matches DRUG_ADD_REQUEST_CODE in CatalogDrugPresenter; a cancelled editor shows
        // nothing.
        if (requestCode == 100 && resultCode == Activity.RESULT_OK) {
            Utils.showAlertDrugAddDone(this);
        }
    }

    @Override
    public void setPillTitle(String text) {
        toolbar.setTitle(text);
    }

    @Override
    public void setPillDescription(Spanned text) {
        tvDescription.setText(text);
    }

    @Override
    public void setKits(List<Kit> kits) {
        // Both views are made visible again because an earlier hideKits may have hidden them.
        tvKitsTitle.setVisibility(View.VISIBLE);
        rvKits.setVisibility(View.VISIBLE);
        kitsAdapter.setKits(kits);
    }

    @Override
    public void hideKits() {
        tvKitsTitle.setVisibility(View.GONE);
        rvKits.setVisibility(View.GONE);
    }

    @ProvidePresenter
    CatalogDrugPresenter providePresenter() {
        // Each call resolves a new presenter from the app scope, as its factory declares no scope
        // and no singleton.
        return Toothpick.openScope(Scopes.APP).getInstance(CatalogDrugPresenter.class);
    }
}
