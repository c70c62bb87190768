/*
 * Holds the category being edited and turns a done click into a save. setCategory stores the
 * category and shows its title and fields. handleDoneClick rejects an empty title, fills in the
 * stored category or a new one, inserts it through the categories DAO and closes the screen with a
 * message.
 */
package com.fennoren.drugs.ui.screens.category_edit;

import android.content.res.Resources;

import com.arellomobile.mvp.InjectViewState;
import com.fennoren.drugs.R;
import com.fennoren.drugs.base.BasePresenter;
import com.fennoren.drugs.data.database.AppDatabase;
import com.fennoren.drugs.data.model.Category;

import javax.inject.Inject;

@InjectViewState
public class CategoryEditPresenter extends BasePresenter<CategoryEditView> {

    private Category category;

    private AppDatabase db;
    private Resources resources;

    @Inject
    CategoryEditPresenter(AppDatabase db, Resources resources) {
        this.db = db;
        this.resources = resources;
    }

    public void setCategory(Category category) {
        this.category = category;
        getViewState().setCategoryTitle(category.getTitle());
        getViewState().setCategoryInfo(category);
    }

    void handleDoneClick(String title, String description) {

        // Only a zero-length title is rejected, so a title of spaces passes; on rejection nothing
        // is saved and the stored category is untouched.
        if(title.isEmpty()) {
            getViewState().showMessage(resources.getString(R.string.category_add_error_empty_name));
            return;
        }

        // Without an earlier setCategory a new Category is made here and kept, so a second done
        // click reuses it.
        if(category == null) category = new Category();

        category.setTitle(title);
        category.setDescription(description);

        db.categoriesDao().insert(category);
        getViewState().closeScreen(resources.getString(R.string.categories_message_create_done));
    }
}
