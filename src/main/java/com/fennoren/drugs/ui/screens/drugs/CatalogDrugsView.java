/*
 * Declares the catalog drugs screen calls, on top of BaseView, for showing drugs, the selected
 * letter and the search text.
 */
package com.fennoren.drugs.ui.screens.drugs;

import com.fennoren.drugs.base.BaseView;
import com.fennoren.drugs.data.model.CatalogDrug;

import java.util.List;

public interface CatalogDrugsView extends BaseView {
    void showDrugs(List<CatalogDrug> drugs);

    void setSelectedSymbolPosition(int position);

    void setSearchQuery(String newQuery);
}
