/*
 * Callback that delivers the list of categories the user selected.
 */
package com.fennoren.drugs.ui.screens.drug_edit.interfaces;

import com.fennoren.drugs.data.model.Category;

import java.util.List;

public interface PillEditCategoriesListener {
    void onCategoriesSelected(List<Category> categories);
}
