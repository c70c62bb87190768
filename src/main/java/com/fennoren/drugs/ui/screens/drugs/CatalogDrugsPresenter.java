/*
 * Loads the catalogue once and pushes it to the view. A chosen letter or a search query becomes
 * the index of the first matching drug, and a tapped drug becomes a navigation request.
 */
package com.fennoren.drugs.ui.screens.drugs;

import com.arellomobile.mvp.InjectViewState;
import com.fennoren.drugs.base.BasePresenter;
import com.fennoren.drugs.data.database.AppDatabase;
import com.fennoren.drugs.data.model.AlphabetSymbol;
import com.fennoren.drugs.data.model.CatalogDrug;
import com.fennoren.drugs.navigation.Screen;

import java.util.List;

import javax.inject.Inject;

@InjectViewState
public class CatalogDrugsPresenter extends BasePresenter<CatalogDrugsView> {

    private List<CatalogDrug> pills;

    @Inject
    CatalogDrugsPresenter(AppDatabase database) {
        super();
        pills = database.catalogDao().getNames();
        getViewState().showDrugs(pills);
    }

    void handleAlphabetSelected(AlphabetSymbol symbol) {
        for (int i = 0; i < pills.size(); i++) {
            // Only the first character of the Russian name is compared, and case counts. If no
            // drug matches, the view is not asked to scroll.
            if (pills.get(i).getNameRus().charAt(0) == symbol.getCharacter()) {
                getViewState().setSelectedSymbolPosition(i);
                break;
            }
        }
    }

    void handleSearchQuery(String query) {
        for (int i = 0; i < pills.size(); i++) {
            // Both sides are lowercased, so "asp" finds a name containing "Asp". Only the first
            // match in list order is sent to the view, and an empty query matches index 0.
            if (pills.get(i).getNameRus().toLowerCase().contains(query.toLowerCase())) {
                getViewState().setSelectedSymbolPosition(i);
                break;
            }
        }
    }

    void handleDrugSelected(CatalogDrug drug) {
        getViewState().addScreen(Screen.CATALOG_DRUG, drug);
    }

}
