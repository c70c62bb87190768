/*
 * Callback for a filter choice, given as two flags and a category list.
 */
package com.fennoren.drugs.ui.screens.kit;

import com.fennoren.drugs.data.model.Category;

import java.util.List;

public interface FilterListener {

    void onFilterSelected(boolean selected, boolean deadline, List<Category> categories);
}
