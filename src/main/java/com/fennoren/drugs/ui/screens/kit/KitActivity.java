/*
 * Shows one kit's drugs and devices as a passive view. Every click, result and resume is forwarded
 * to KitPresenter, which loads data and calls back through KitView methods such as setKitDrugs,
 * showEmpty or showFilter. The kit id arrives in the launching intent and reaches the presenter in
 * onCreate. Data is loaded only in onResume, so each return to the screen reloads it. A toolbar
 * menu and a floating action menu with three add actions feed the same presenter.
 */
package com.fennoren.drugs.ui.screens.kit;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.arellomobile.mvp.presenter.InjectPresenter;
import com.arellomobile.mvp.presenter.ProvidePresenter;
import com.fennoren.drugs.R;
import com.fennoren.drugs.base.BaseActivity;
import com.fennoren.drugs.data.model.Category;
import com.fennoren.drugs.data.model.Kit;
import com.fennoren.drugs.di.Scopes;
import com.fennoren.drugs.ui.screens.filter.FilterDialogFragment;
import com.fennoren.drugs.ui.screens.kit.adapter.DrugsAdapter;
import com.fennoren.drugs.utils.Utils;
import com.wangjie.rapidfloatingactionbutton.RapidFloatingActionButton;
import com.wangjie.rapidfloatingactionbutton.RapidFloatingActionHelper;
import com.wangjie.rapidfloatingactionbutton.RapidFloatingActionLayout;
import com.wangjie.rapidfloatingactionbutton.contentimpl.labellist.RFACLabelItem;
import com.wangjie.rapidfloatingactionbutton.contentimpl.labellist.RapidFloatingActionContentLabelList;

import java.util.ArrayList;
import java.util.List;

import toothpick.Scope;
import toothpick.Toothpick;

public class KitActivity extends BaseActivity implements KitView,
    RapidFloatingActionContentLabelList.OnRapidFloatingActionContentLabelListListener {

    @BindView(R.id.toolbar) Toolbar toolbar;
    @BindView(R.id.btnFilter) View btnCategories;
    @BindView(R.id.tvFilter) TextView tvFilter;
    @BindView(R.id.rvDrugs) RecyclerView rvDrugs;
    @BindView(R.id.activity_main_rfal) RapidFloatingActionLayout rfaLayout;
    @BindView(R.id.btnAdd) RapidFloatingActionButton rfaBtn;
    /**
     * Built in setupFab; used to collapse the action menu after an item is chosen.
     */
    private RapidFloatingActionHelper rfabHelper;

    /**
     * Assigned by KitActivity$$PresentersBinder with the instance returned by providePresenter.
     */
    @InjectPresenter KitPresenter presenter;
    private DrugsAdapter drugsAdapter;

    /**
     * Builds the launch intent; only the kit id is passed, under the key that onCreate reads back.
     */
    public static Intent intent(Context context, Kit kit) {
        Intent intent = new Intent(context, KitActivity.class);
        intent.putExtra("kitId", kit.getId());
        return intent;
    }

    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_kit);
        // Views are bound before setupToolbar and setupUI, which use them.
        ButterKnife.bind(this);

        setupToolbar();
        setupUI();

        // Falls back to -1 when the extra is missing; the presenter then looks that id up like any
        // other.
        long kitId = getIntent().getLongExtra("kitId", -1);
        presenter.setKitId(kitId);
    }

    @Override protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only the request and result codes are forwarded; the returned data is not used.
        presenter.handleResult(requestCode, resultCode);
    }

    @Override protected void onResume() {
        super.onResume();
        // Reloads the kit on every resume, so edits made in screens opened from here show on
        // return.
        presenter.handleUpdate();
    }

    @Override public void setupToolbar() {
        super.setupToolbar();

        toolbar.inflateMenu(R.menu.menu_kit);
        // Each menu item maps to one presenter handler; other ids are ignored.
        toolbar.setOnMenuItemClickListener(item -> {
            switch (item.getItemId()) {
                case R.id.action_price:
                    presenter.handlePriceClick();
                    break;
                case R.id.action_send:
                    presenter.handleShareClick();
                    break;
                case R.id.action_edit:
                    presenter.handleEditClick();
                    break;
                case R.id.action_about:
                    presenter.handleAboutClick();
                    break;
            }
            return false;
        });
    }

    @Override public void setupUI() {
        super.setupUI();

        // The adapter reports item taps and category info taps straight to the presenter.
        drugsAdapter = new DrugsAdapter(presenter::handleItemClick, presenter::handleInfoClick);
        rvDrugs.setAdapter(drugsAdapter);

        btnCategories.setOnClickListener(v -> presenter.handleCategoriesClick());

        setupFab();
    }

    @Override public void showContent() {
        super.showContent();

        // Sharing and filtering are offered only while there is content.
        toolbar.getMenu().findItem(R.id.action_send).setVisible(true);
        btnCategories.setVisibility(View.VISIBLE);
    }

    @Override public void showEmpty() {
        super.showEmpty();

        toolbar.getMenu().findItem(R.id.action_send).setVisible(false);
        btnCategories.setVisibility(View.GONE);
        ((TextView)findViewById(R.id.tvEmptyTitle)).setText(getString(R.string.kit_empty_title));
    }

    @Override public void showEmptyFilter() {
        // Reuses the empty layout but keeps the filter button visible, so a filter that hides
        // every item can still be changed. Its title replaces the one set by showEmpty.
        showEmpty();
        btnCategories.setVisibility(View.VISIBLE);
        ((TextView)findViewById(R.id.tvEmptyTitle)).setText(R.string.kit_label_empty_filter);
    }

    @Override public void setKitInfo(Kit kit) {
        toolbar.setTitle(kit.getTitle());
    }

    @Override public void showFilter(List<Category> categories) {
        FilterDialogFragment dialogFragment = new FilterDialogFragment();
        // The categories and the callback are set after show is called; the presenter's
        // handleFilterSelected receives the choice.
        dialogFragment.show(getSupportFragmentManager(), "fragment_edit_name");
        dialogFragment.setCancelable(true);
        dialogFragment.setCategories(categories, presenter::handleFilterSelected);
    }

    @Override public void setFilterInfo(String title) {
        tvFilter.setText(title);
    }

    @Override public void setKitDrugs(List<Object> drugs) {
        drugsAdapter.setItems(drugs);
    }

    /**
     * Positions follow the order of items added in setupFab: 0 category, 1 device, 2 drug.
     */
    @Override public void onRFACItemLabelClick(int position, RFACLabelItem item) {
        switch (position) {
            case 0: presenter.handleAddCategoryClick(); break;
            case 1: presenter.handleAddDeviceClick(); break;
            case 2: presenter.handleAddDrugClick(); break;
        }
        // Collapses the menu after the action is handed off.
        rfabHelper.toggleContent();
    }

    /**
     * Icon taps behave the same as label taps.
     */
    @Override public void onRFACItemIconClick(int position, RFACLabelItem item) {
        switch (position) {
            case 0: presenter.handleAddCategoryClick(); break;
            case 1: presenter.handleAddDeviceClick(); break;
            case 2: presenter.handleAddDrugClick(); break;
        }
        rfabHelper.toggleContent();
    }

    @Override public void showDrugAddDone() {
        Utils.showAlertDrugAddDone(this);
    }

    @Override public void shareKit(String html) {
        // The toolbar title, set from the kit in setKitInfo, names the shared content.
        Utils.shareHtmlFile(toolbar.getTitle().toString(), this, html);
    }

    private void setupFab() {
        RapidFloatingActionContentLabelList rfaContent = new RapidFloatingActionContentLabelList(this);
        rfaContent.setOnRapidFloatingActionContentLabelListListener(this);
        // Item order here fixes the positions handled in onRFACItemLabelClick and
        // onRFACItemIconClick.
        List<RFACLabelItem> items = new ArrayList<>();

        items.add(new RFACLabelItem<Integer>()
            .setLabel(getString(R.string.kit_action_add_category))
            .setResId(R.drawable.ic_add_category)
            .setLabelColor(Color.WHITE)
            .setLabelBackgroundDrawable(getResources().getDrawable(R.drawable.bg_fab_item))
            .setIconNormalColor(getResources().getColor(R.color.kit_add_category))
            .setWrapper(0)
        );

        items.add(new RFACLabelItem<Integer>()
            .setLabel(getString(R.string.kit_action_add_device))
            .setResId(R.drawable.ic_add_device)
            .setLabelColor(Color.WHITE)
            .setLabelBackgroundDrawable(getResources().getDrawable(R.drawable.bg_fab_item))
            .setIconNormalColor(getResources().getColor(R.color.kit_add_device))
            .setWrapper(0)
        );

        items.add(new RFACLabelItem<Integer>()
            .setLabel(getString(R.string.kit_action_add_drug))
            .setResId(R.drawable.ic_add_pill)
            .setLabelColor(Color.WHITE)
            .setLabelBackgroundDrawable(getResources().getDrawable(R.drawable.bg_fab_item))
            .setIconNormalColor(getResources().getColor(R.color.kit_add_pill))
            .setWrapper(0)
        );

        rfaContent.setItems(items);
        // Ties layout, button and content together; the result is kept for toggleContent.
        rfabHelper = new RapidFloatingActionHelper(this, rfaLayout, rfaBtn, rfaContent)
            .build();
    }

    @ProvidePresenter KitPresenter providePresenter() {
        // Resolves KitPresenter from the app-wide Toothpick scope; KitPresenter$$Factory reads its
        // database and resources from there.
        Scope appScope = Toothpick.openScope(Scopes.APP);
        return appScope.getInstance(KitPresenter.class);
    }
}
