/*
 * Fills the disease screen. setDisease first sends the disease's title to the view state, then
 * looks up the full description in the injected DataBase by the disease's id and sends that.
 */
package com.fennoren.drugs.ui.screens.disease;

import com.arellomobile.mvp.InjectViewState;
import com.fennoren.drugs.base.BasePresenter;
import com.fennoren.drugs.data.model.Disease;
import com.fennoren.drugs.utils.DataBase;

import javax.inject.Inject;

@InjectViewState
public class DiseasePresenter extends BasePresenter<DiseaseView> {

    private DataBase db;

    @Inject
    DiseasePresenter(DataBase dataBase) {
        db = dataBase;
    }

    void setDisease(Disease disease) {
        getViewState().setDiseaseTitle(disease.getTitle());
        getViewState().setDiseaseDescription(db.getFullDesc(disease.getId()));
    }
}
