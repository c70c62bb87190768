/*
 * Declares the drug screen's display calls on top of BaseView: pill title, formatted description,
 * and showing or hiding the kit list.
 */
package com.fennoren.drugs.ui.screens.catalog_drug;

import android.text.Spanned;

import com.fennoren.drugs.base.BaseView;
import com.fennoren.drugs.data.model.Kit;

import java.util.List;

public interface CatalogDrugView extends BaseView {

    void setPillTitle(String text);

    void setPillDescription(Spanned text);

    void setKits(List<Kit> kits);

    void hideKits();
}
