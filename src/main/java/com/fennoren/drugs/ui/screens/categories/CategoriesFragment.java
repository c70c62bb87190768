/*
 * Shows the category list and a delete mode for it, passing each user action to
 * CategoriesPresenter and receiving results back through the CategoriesView methods. onViewCreated
 * binds the views and builds the adapter, so the click lambdas and the setCategories, showEditMode
 * and hideEditMode callbacks rely on it having run. Each onResume asks the presenter to reload the
 * list, and the edit-mode callbacks swap which of the add and delete buttons is shown.
 */
package com.fennoren.drugs.ui.screens.categories;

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
import com.fennoren.drugs.data.model.Category;
import com.fennoren.drugs.di.Scopes;
import com.fennoren.drugs.ui.screens.categories.adapter.CategoriesAdapter;

import java.util.List;

import toothpick.Toothpick;

/**
 * The categories tab. Home's delete item calls setEditMode; the delete button then removes the
 * ticked categories.
 */
public class CategoriesFragment extends BaseFragment implements CategoriesView {

    @InjectPresenter
    CategoriesPresenter presenter;

    @BindView(R.id.rvCategories)
    RecyclerView rvCategories;

    @BindView(R.id.btnAdd)
    View btnAdd;

    @BindView(R.id.btnDelete)
    View btnDelete;

    private CategoriesAdapter categoriesAdapter;

    public static void show(FragmentManager manager) {
        // replace removes whatever fragment is in R.id.container, and the tag "categories" lets
        // the host find this one again.
        manager.beginTransaction().replace(R.id.container, new CategoriesFragment(), "categories").commit();
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_categories;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ButterKnife.bind(this, view);
        // A row click hands its Category to the presenter, which opens Screen.CATEGORY with it.
        categoriesAdapter = new CategoriesAdapter(category -> presenter.handleCategoryClick(category));
        rvCategories.setAdapter(categoriesAdapter);
        btnAdd.setOnClickListener(v -> presenter.handleAddClick());
        // The selection is read when the button is pressed, so it holds the ticks made since edit
        // mode began.
        btnDelete.setOnClickListener(v -> presenter.handleDeleteClick(categoriesAdapter.getSelectedCategories()));
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every return to the tab, so the list follows changes made while the tab was
        // hidden.
        presenter.handleUpdate();
    }

    public void setEditMode() {
        presenter.handleEditModeClick();
    }

    @Override
    public void setCategories(List<Category> categories) {
        categoriesAdapter.setCategories(categories);
    }

    @Override
    public void showEditMode() {
        categoriesAdapter.showEditMode();
        btnAdd.setVisibility(View.GONE);
        btnDelete.setVisibility(View.VISIBLE);
    }

    /**
     * The adapter keeps its selection after edit mode, so it is emptied here for the next round.
     */
    @Override
    public void hideEditMode() {
        categoriesAdapter.getSelectedCategories().clear();
        categoriesAdapter.hideEditMode();
        btnDelete.setVisibility(View.GONE);
        btnAdd.setVisibility(View.VISIBLE);
    }

    @ProvidePresenter
    CategoriesPresenter providePresenter() {
        return Toothpick.openScope(Scopes.APP).getInstance(CategoriesPresenter.class);
    }
}
