/*
 * Holds one drug and handles the drug screen's actions. It reloads the drug from the database by
 * id, moves its balance by one, opens the about or edit screen, and deletes the drug. Each result
 * goes to the view state.
 */
package com.fennoren.drugs.ui.screens.drug;

import android.content.res.Resources;

import com.arellomobile.mvp.InjectViewState;
import com.fennoren.drugs.R;
import com.fennoren.drugs.base.BasePresenter;
import com.fennoren.drugs.data.database.AppDatabase;
import com.fennoren.drugs.data.model.Drug;
import com.fennoren.drugs.navigation.Screen;

import javax.inject.Inject;

@InjectViewState
public class DrugPresenter extends BasePresenter<DrugView> {

    private Drug drug;
    private AppDatabase database;
    private Resources resources;

    @Inject
    DrugPresenter(Drug drug, AppDatabase database, Resources resources) {
        this.drug = drug;
        this.database = database;
        this.resources = resources;
    }

    void handleUpdate() {
        // Replaces the held drug with the stored row, so later balance steps start from saved
        // data.
        drug = database.drugsDao().getById(drug.getId());
        getViewState().setDrugInfo(drug);
    }

    void handleAddBalanceClick() {
        // The balance is held as text, and Integer.valueOf throws NumberFormatException if it is
        // not a whole number.
        updateDrugBalance(Integer.valueOf(drug.getBalanceValue()) + 1);
    }

    void handleRemoveBalanceClick() {
        int balance = Integer.valueOf(drug.getBalanceValue()) - 1;
        // Clamps at zero: a balance of "0" gives -1 here and is stored back as "0".
        if (balance < 0) balance = 0;
        updateDrugBalance(balance);
    }

    void handleAboutClick() {
        getViewState().addScreen(Screen.ABOUT, null);
    }

    void handleEditClick() {
        getViewState().addScreen(Screen.DRUG_EDIT, database.drugsDao().getShortById(drug.getId()));
    }

    void handleDeleteClick() {
        database.drugsDao().delete(drug);
        getViewState().closeScreen(resources.getString(R.string.drug_message_delete_done));
    }

    private void updateDrugBalance(int balance) {
        // The view gets the new balance before the database write, so the shown value has changed
        // even if the update then throws.
        drug.setBalanceValue(String.valueOf(balance));
        getViewState().setDrugBalance(drug.getBalanceValue());
        database.drugsDao().update(drug);
    }

}
