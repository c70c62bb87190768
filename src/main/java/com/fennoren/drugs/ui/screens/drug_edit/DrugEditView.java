/*
 * Declares what the drug-edit screen can be told to do: fill in its drug fields, open choice
 * dialogs, date pickers and the gallery, and set or remove a photo. It also inherits the message
 * and navigation calls of BaseView.
 */
package com.fennoren.drugs.ui.screens.drug_edit;

import android.graphics.Bitmap;

import com.arellomobile.mvp.viewstate.strategy.SkipStrategy;
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType;
import com.fennoren.drugs.base.BaseView;
import com.fennoren.drugs.data.model.Category;
import com.fennoren.drugs.data.model.Drug;

import java.util.List;

public interface DrugEditView extends BaseView {

    void setDrugInfo(Drug drug);

    void setDrugSubstance(String substance);

    void setPillsAutocomplete(List<String> pillsNames);

    void showCategoriesChoice(List<Category> categories);

    void setPillReception(String value);

    void setPillDosageType(String value);

    void setPillBalanceType(String value);

    void setPillCategories(String value);

    void showReceptionChoice();

    void showDosageChoice();

    void showBalanceChoice();

    void showDateStartPicker(String date);

    void showDateEndPicker(String date);

    void setPillStartDate(String value);

    void setPillEndDate(String value);

    /**
     * Only openGallery carries SkipStrategy in this interface; the state class also gives it
     * SkipStrategy, while methods without the annotation are recorded there with AddToEndStrategy
     * and replayed.
     */
    @StateStrategyType(SkipStrategy.class)
    void openGallery();

    void setPhoto(Bitmap image);

    void setDrugTitle(String title);

    void deletePhoto();
}
