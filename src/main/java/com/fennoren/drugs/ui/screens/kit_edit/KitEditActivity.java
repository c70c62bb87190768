/*
 * Screen for creating or editing a kit. The activity reads an optional kit id from its intent,
 * hands it to KitEditPresenter, and renders whatever the presenter sends back. Toolbar taps and
 * category picks go to the presenter. Category choices are passed on as they happen, but title and
 * location are read from the text fields only when done is tapped.
 */
package com.fennoren.drugs.ui.screens.kit_edit;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.arellomobile.mvp.presenter.InjectPresenter;
import com.arellomobile.mvp.presenter.ProvidePresenter;
import com.fennoren.drugs.R;
import com.fennoren.drugs.base.BaseActivity;
import com.fennoren.drugs.data.model.Kit;
import com.fennoren.drugs.di.Scopes;
import com.fennoren.drugs.ui.custom.KitCategoriesView;
import com.fennoren.drugs.utils.Utils;

import toothpick.Toothpick;

public class KitEditActivity extends BaseActivity implements KitEditView {

    /**
     * A null kit leaves the kitId extra out. onCreate then reads 0, and the presenter makes a new
     * kit when the lookup for that id returns null.
     */
    public static Intent intent(Context context, Kit kit) {
        Intent intent = new Intent(context, KitEditActivity.class);
        if (kit != null) {
            intent.putExtra("kitId", kit.getId());
        }
        return intent;
    }

    @InjectPresenter
    KitEditPresenter presenter;

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.etTitle)
    EditText etTitle;
    @BindView(R.id.kitCategories)
    KitCategoriesView kitCategories;
    @BindView(R.id.etLocation)
    EditText etLocation;

    @ProvidePresenter
    KitEditPresenter providePresenter() {
        return Toothpick
                .openScope(Scopes.APP)
                .getInstance(KitEditPresenter.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_kit_add);
        ButterKnife.bind(this);
        setupToolbar();
        setupUI();

        // 0 is the default when the intent carries no kitId. setKitId runs after binding so that
        // any view calls it triggers find the views in place.
        long id = getIntent().getLongExtra("kitId", 0);
        presenter.setKitId(id);
    }

    @Override
    public void setupToolbar() {
        super.setupToolbar();

        // setKitTitle shows the delete item, and only for a kit whose title is non-empty.
        toolbar.inflateMenu(R.menu.menu_edit);
        toolbar.setOnMenuItemClickListener(item -> {
            switch (item.getItemId()) {
                case R.id.action_delete:
                    presenter.handleDeleteClick();
                    break;
                case R.id.action_done:
                    // Both fields are read as they stand at tap time. The presenter rejects an
                    // empty title, so nothing is saved in that case.
                    presenter.handleDoneClick(etTitle.getText().toString(), etLocation.getText().toString());
            }
            return false;
        });
    }

    @Override
    public void setupUI() {
        super.setupUI();

        // Each pick updates the presenter's kit straight away, so it survives until done is
        // tapped.
        kitCategories.setCategorySelectedListener(category ->
                presenter.handleCategorySelected(category));
    }

    @Override
    public void setKitTitle(String title) {
        // An empty title means the kit has no name yet, for example a fresh Kit. The toolbar then
        // shows the add heading, and the delete item's visibility is not touched.
        if (title.isEmpty()) {
            toolbar.setTitle(getString(R.string.kit_add_title));
        } else {
            toolbar.setTitle(title);
            toolbar.getMenu().findItem(R.id.action_delete).setVisible(true);
        }
    }

    @Override
    public void setKitInfo(Kit kit) {
        etTitle.setText(kit.getTitle());
        kitCategories.setSelectedCategory(kit.getCategory());
        etLocation.setText(kit.getLocation());
    }

    @Override
    public void showWarningDelete() {
        // Confirming the dialog calls handleAcceptDeleteClick, which removes the kit and its drugs
        // and closes the screen.
        Utils.showAlertDelete(this, presenter::handleAcceptDeleteClick);
    }
}
