/*
 * Screen for creating or editing a category. It binds the toolbar and two text fields, and if the
 * starting intent carries a category it hands that category to the presenter, which sends the
 * title and field values back through setCategoryTitle and setCategoryInfo. The toolbar menu
 * passes the current text of both fields to the presenter, which validates it, saves and closes
 * the screen.
 */
package com.fennoren.drugs.ui.screens.category_edit;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.arellomobile.mvp.presenter.InjectPresenter;
import com.arellomobile.mvp.presenter.ProvidePresenter;
import com.fennoren.drugs.R;
import com.fennoren.drugs.base.BaseActivity;
import com.fennoren.drugs.data.model.Category;
import com.fennoren.drugs.di.Scopes;

import toothpick.Toothpick;

public class CategoryEditActivity extends BaseActivity implements CategoryEditView {

    @BindView(R.id.toolbar) Toolbar toolbar;
    @BindView(R.id.etTitle) EditText etTitle;
    @BindView(R.id.etDescription) EditText etDescription;

    @InjectPresenter CategoryEditPresenter presenter;

    public static Intent intent(Context context, @Nullable Category category) {
        Intent intent = new Intent(context, CategoryEditActivity.class);
        // With no category the extra is left out, and the presenter then creates a new Category on
        // save.
        if(category != null) intent.putExtra("category", category);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_category_edit);
        ButterKnife.bind(this);

        setupToolbar();

        setupUI();

        // The key must match the one written in intent, and the value is read back with
        // getSerializableExtra.
        if(getIntent().hasExtra("category")) {
            Category category = (Category) getIntent().getSerializableExtra("category");
            presenter.setCategory(category);
        }
    }

    @Override
    public void setupToolbar() {
        super.setupToolbar();
        toolbar.inflateMenu(R.menu.menu_edit);
        toolbar.setOnMenuItemClickListener(menuItem -> {
            // A click on any menu item submits the form, and returning false reports the click as
            // not handled.
            presenter.handleDoneClick(etTitle.getText().toString(), etDescription.getText().toString());
            return false;
        });
    }

    @Override
    public void setCategoryTitle(String title) {
        toolbar.setTitle(title);
    }

    @Override
    public void setCategoryInfo(Category category) {
        etTitle.setText(category.getTitle());
        etDescription.setText(category.getDescription());
    }

    @ProvidePresenter CategoryEditPresenter providePresenter() {
        // The presenter comes from the app-wide scope, whose factory builds it with the database
        // and resources it needs.
        return Toothpick.openScope(Scopes.APP).getInstance(CategoryEditPresenter.class);
    }
}
