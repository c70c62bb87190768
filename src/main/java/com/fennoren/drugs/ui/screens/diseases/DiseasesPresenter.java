/*
 * Reads the disease list from DataBase once and turns user actions into view commands. The letter
 * and search handlers scan the list for the first match and ask the view to scroll there. A chosen
 * disease opens Screen.DISEASE.
 */
package com.fennoren.drugs.ui.screens.diseases;

import com.arellomobile.mvp.InjectViewState;
import com.fennoren.drugs.base.BasePresenter;
import com.fennoren.drugs.data.model.AlphabetSymbol;
import com.fennoren.drugs.data.model.Disease;
import com.fennoren.drugs.navigation.Screen;
import com.fennoren.drugs.utils.DataBase;

import java.util.List;

import javax.inject.Inject;

@InjectViewState
public class DiseasesPresenter extends BasePresenter<DiseasesView> {

    private List<Disease> diseases;

    @Inject
    DiseasesPresenter(DataBase dataBase) {
        super();
        diseases = dataBase.getBolezn();
        // Run in the constructor, so the list is recorded in the view state before any view
        // attaches and is delivered later.
        getViewState().showDiseases(diseases);
    }

    void handleAlphabetSelected(AlphabetSymbol alphabetSymbol) {
        for (int i = 0; i < diseases.size(); i++) {
            Disease disease = diseases.get(i);
            // Exact, case-sensitive first-char match: titles ["Angina", "Bronchitis"] with 'B'
            // give position 1. An empty title makes charAt throw, and no match does nothing.
            char s = disease.getTitle().charAt(0);
            if (s == alphabetSymbol.getCharacter()) {
                getViewState().setSelectedSymbolPosition(i);
                break;
            }
        }
    }

    void handleSearchQuery(String query) {
        for (int i = 0; i < diseases.size(); i++) {
            Disease disease = diseases.get(i);
            String title = disease.getTitle().toLowerCase();
            // Case-insensitive substring test: "BRON" matches "bronchitis"; an empty query matches
            // position 0 of a non-empty list.
            if (title.contains(query.toLowerCase())) {
                getViewState().setSelectedSymbolPosition(i);
                break;
            }
        }
    }

    void handleDiseaseSelected(Disease disease) {
        getViewState().addScreen(Screen.DISEASE, disease);
    }
}
