package com.fennoren.drugs.ui.screens.categories;

import com.fennoren.drugs.base.BaseView;
import com.fennoren.drugs.data.model.Category;

import java.util.List;

/**
 * The categories tab: the list, and an edit mode in which categories are ticked for deletion.
 */
public interface CategoriesView extends BaseView {

    /**
     * Categories are held by the view state and replayed, so the view must accept the same list
     * more than once.
     */
    void setCategories(List<Category> categories);

    void showEditMode();

    void hideEditMode();
}
