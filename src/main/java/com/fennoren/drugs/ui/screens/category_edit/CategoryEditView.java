/*
 * Screen contract for category editing: on top of the BaseView calls, it adds setting the screen
 * title and filling the fields from a category.
 */
package com.fennoren.drugs.ui.screens.category_edit;

import com.fennoren.drugs.base.BaseView;
import com.fennoren.drugs.data.model.Category;

public interface CategoryEditView extends BaseView {
    void setCategoryTitle(String title);

    void setCategoryInfo(Category category);
}
