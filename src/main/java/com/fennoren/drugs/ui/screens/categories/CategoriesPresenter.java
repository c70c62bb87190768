/*
 * Turns the category tab's actions into database work and view commands. It reads and deletes
 * through the category DAO and answers only through getViewState, so results reach whichever view
 * is attached.
 */
package com.fennoren.drugs.ui.screens.categories;

import android.content.res.Resources;

import com.arellomobile.mvp.InjectViewState;
import com.fennoren.drugs.R;
import com.fennoren.drugs.base.BasePresenter;
import com.fennoren.drugs.data.database.AppDatabase;
import com.fennoren.drugs.data.model.Category;
import com.fennoren.drugs.navigation.Screen;

import java.util.List;

import javax.inject.Inject;

@InjectViewState
public class CategoriesPresenter extends BasePresenter<CategoriesView> {

    private AppDatabase db;
    private Resources resources;

    @Inject
    CategoriesPresenter(AppDatabase db, Resources resources) {
        this.db = db;
        this.resources = resources;
    }

    /**
     * getAll returns the list directly, so the read runs on the calling thread, here onResume's or
     * the delete click's.
     */
    void handleUpdate() {
        getViewState().setCategories(db.categoriesDao().getAll());
    }

    void handleCategoryClick(Category category) {
        getViewState().addScreen(Screen.CATEGORY, category);
    }

    void handleAddClick() {
        // No data is passed, so the add screen starts empty.
        getViewState().addScreen(Screen.CATEGORY_ADD, null);
    }

    void handleEditModeClick() {
        getViewState().showEditMode();
    }

    /**
     * Deletes the ticked categories, leaves edit mode and shows the list again.
     */
    void handleDeleteClick(List<Category> selectedCategories) {
        db.categoriesDao().deleteAll(selectedCategories);
        getViewState().hideEditMode();
        getViewState().showMessage(resources.getString(R.string.categories_message_delete_done));
        // Reloads so the removed rows leave the list.
        handleUpdate();
    }
}
