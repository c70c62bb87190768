/*
 * Declares what the diseases screen can be told on top of BaseView: show a list, scroll to a row
 * and take a search query.
 */
package com.fennoren.drugs.ui.screens.diseases;

import com.fennoren.drugs.base.BaseView;
import com.fennoren.drugs.data.model.Disease;

import java.util.List;

public interface DiseasesView extends BaseView {

    public void showDiseases(List<Disease> diseases);

    public void setSelectedSymbolPosition(int position);

    public void setSearchQuery(String query);
}
