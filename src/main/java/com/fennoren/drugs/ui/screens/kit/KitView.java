/*
 * Declares the calls the kit screen's presenter can make on its view (kit details, drug list,
 * category filter, share HTML), on top of those inherited from BaseView.
 */
package com.fennoren.drugs.ui.screens.kit;

import com.fennoren.drugs.base.BaseView;
import com.fennoren.drugs.data.model.Category;
import com.fennoren.drugs.data.model.Kit;

import java.util.List;

public interface KitView extends BaseView {

    void setKitInfo(Kit kit);

    void setKitDrugs(List<Object> items);

    void showFilter(List<Category> allGroups);

    void setFilterInfo(String filterName);

    void showEmptyFilter();

    void showDrugAddDone();

    void shareKit(String sharedHtml);
}
