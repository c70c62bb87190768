/*
 * Hosts the kits list. After the layout is inflated it binds the views and routes kit clicks and
 * add clicks to the presenter. The presenter answers through setKits, which hands the list to the
 * adapter. The presenter is obtained from the app injector scope in providePresenter instead of
 * being built here.
 */
package com.fennoren.drugs.ui.screens.kits;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.arellomobile.mvp.presenter.InjectPresenter;
import com.arellomobile.mvp.presenter.ProvidePresenter;
import com.fennoren.drugs.R;
import com.fennoren.drugs.base.BaseFragment;
import com.fennoren.drugs.data.model.Kit;
import com.fennoren.drugs.di.Scopes;
import com.fennoren.drugs.ui.screens.kits.adapter.KitsAdapter;

import java.util.List;

import toothpick.Toothpick;

/**
 * The kits tab; the list is reloaded on every resume, so kits saved on other screens show up.
 */
public class KitsFragment extends BaseFragment implements KitsView {

    @InjectPresenter
    KitsPresenter presenter;

    @BindView(R.id.rvKits)
    RecyclerView rvKits;

    @BindView(R.id.btnAdd)
    View btnAdd;

    private KitsAdapter kitsAdapter;

    /**
     * Replaces whatever sits in the container with a new instance tagged "kits". commit is
     * asynchronous, so the fragment is not yet attached when this returns.
     */
    public static void show(FragmentManager manager) {
        manager.beginTransaction().replace(R.id.container, new KitsFragment(), "kits").commit();
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_kits;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Binding must come before the lines below, which dereference rvKits and btnAdd.
        ButterKnife.bind(this, view);
        // setKits writes into this adapter, so it relies on onViewCreated having run first.
        kitsAdapter = new KitsAdapter(kit -> presenter.handleKitClick(kit));
        rvKits.setAdapter(kitsAdapter);
        btnAdd.setOnClickListener(v -> presenter.handleAddClick());
    }

    @Override
    public void onResume() {
        super.onResume();
        presenter.handleUpdate();
    }

    @Override
    public void setKits(List<Kit> kits) {
        kitsAdapter.setKits(kits);
    }

    @ProvidePresenter
    KitsPresenter providePresenter() {
        return Toothpick.openScope(Scopes.APP).getInstance(KitsPresenter.class);
    }
}
