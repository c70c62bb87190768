/*
 * Runs the drug edit screen. The constructor fills the autocomplete, title and substance, and
 * loads every category. If a drug with the same id is stored, it takes that drug's place and its
 * categories are marked selected. Click handlers ask the view to open pickers. Selection handlers
 * update both the view's labels and the fields of drug. handleDoneClick checks the input, copies
 * the text fields into drug and inserts it. categories and hasCategory are shared by the
 * constructor, the category handler and handleDoneClick.
 */
package com.fennoren.drugs.ui.screens.drug_edit;

import android.content.res.Resources;
import android.graphics.Bitmap;

import com.arellomobile.mvp.InjectViewState;
import com.fennoren.drugs.R;
import com.fennoren.drugs.base.BasePresenter;
import com.fennoren.drugs.data.database.AppDatabase;
import com.fennoren.drugs.data.model.Category;
import com.fennoren.drugs.data.model.Drug;
import com.fennoren.drugs.data.model.Form;
import com.fennoren.drugs.utils.DataBase;
import com.fennoren.drugs.utils.Utils;

import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.List;

import javax.inject.Inject;

import static android.app.Activity.RESULT_OK;

@InjectViewState
public class DrugEditPresenter extends BasePresenter<DrugEditView> {

    private Resources resources;
    private AppDatabase database;
    private DataBase db;
    private Drug drug;
    private List<Category> categories;
    /**
     * handleEndCountSelected counts from the last start date picked on this screen, or from the
     * current time if none was picked.
     */
    private Calendar startDateCalendar = GregorianCalendar.getInstance();
    private Calendar endDateCalendar = GregorianCalendar.getInstance();

    /**
     * True only while at least one category is selected. handleDoneClick refuses to save without
     * one.
     */
    private boolean hasCategory = false;

    @Inject
    DrugEditPresenter(Drug drug, AppDatabase database, DataBase db, Resources resources) {
        this.drug = drug;
        this.database = database;
        this.db = db;
        this.resources = resources;

        getViewState().setPillsAutocomplete(db.getLekTitles());
        if (!drug.getTitle().isEmpty())
            getViewState().setDrugTitle(drug.getTitle());
        if (!drug.getSubstance().isEmpty())
            getViewState().setDrugSubstance(drug.getSubstance());

        categories = database.categoriesDao().getAll();

        // When a stored drug exists, it replaces the injected one, so every later setter and the
        // final insert work on the stored object with its id.
        Drug storedDrug = database.drugsDao().getById(drug.getId());
        if (storedDrug != null) {
            this.drug = storedDrug;
            getViewState().setDrugInfo(storedDrug);

            // Matches by id against the freshly loaded list, because the picker shows that list
            // and the save step filters it. With n stored and m total categories, this makes n·m
            // comparisons.
            for (Category category : storedDrug.getCategories())
                for (Category category1 : categories)
                    if (category.getId() == category1.getId()) {
                        hasCategory = true;
                        category1.setSelected(true);
                    }
        }
    }

    void handleCategoriesClick() {
        getViewState().showCategoriesChoice(categories);
    }

    void handleReceptionClick() {
        getViewState().showReceptionChoice();
    }

    void handleDosageClick() {
        getViewState().showDosageChoice();
    }

    void handleBalanceClick() {
        getViewState().showBalanceChoice();
    }

    void handleDateStartClick() {
        getViewState().showDateStartPicker(drug.getStartDate());
    }

    void handleDateEndClick() {
        getViewState().showDateEndPicker(drug.getEndDate());
    }

    void handleAddPhotoClick() {
        getViewState().openGallery();
    }

    void handleDeletePhotoClick() {
        drug.setPhoto(null);
        getViewState().deletePhoto();
    }

    void handleCategoriesSelected(List<Category> selectedCategories) {
        // Takes the picker's returned list as the new state. The label joins the selected titles
        // with ", ", so selecting A and C gives "A, C". Selecting none gives an empty label and
        // leaves hasCategory false.
        categories = selectedCategories;
        StringBuilder builder = new StringBuilder();
        hasCategory = false;
        for (Category pc : selectedCategories) {
            if (pc.isSelected()) {
                hasCategory = true;
                if (builder.length() == 0) {
                    builder.append(pc.getTitle());
                } else {
                    builder.append(", ").append(pc.getTitle());
                }
            }
        }

        getViewState().setPillCategories(builder.toString());
    }

    void handleReceptionSelected(CharSequence receptionPref, int reception) {
        getViewState().setPillReception(receptionPref.toString());
        drug.setReception(reception);
    }

    void handleDosageTypeSelected(CharSequence dosagePrefs, int dosageType) {
        getViewState().setPillDosageType(dosagePrefs.toString());
        drug.setDosageType(dosageType);
    }

    void handleBalanceTypeSelected(CharSequence balancePrefs, int balanceType) {
        getViewState().setPillBalanceType(balancePrefs.toString());
        drug.setBalanceType(balanceType);
    }

    // day is zero-based
    void handleStartDateSelected(int day, int month, int year) {
        // Adds 1 because day arrives zero-based, so day 4 becomes the 5th. month is passed through
        // unchanged, so it must already follow Calendar's zero-based months.
        startDateCalendar.set(year, month, day + 1);
        String start_date = Utils.dateFromCalendar(startDateCalendar);
        getViewState().setPillStartDate(start_date);
        drug.setStartDate(start_date);
    }

    // day is zero-based
    void handleEndDateSelected(int day, int month, int year) {
        // The same day shift as the start date. This calendar is also reused by
        // handleEndCountSelected.
        endDateCalendar.set(year, month, day + 1);
        String end_date = Utils.dateFromCalendar(endDateCalendar);
        getViewState().setPillEndDate(end_date);
        drug.setEndDate(end_date);
    }

    /**
     * step is a Calendar field constant. The end date is the start date plus count + 1 units of
     * it, so count 2 with DAY_OF_MONTH from the 10th gives the 13th. Only the year, month and day
     * are copied from the start calendar.
     */
    void handleEndCountSelected(int count, int step) {
        endDateCalendar.set(startDateCalendar.get(Calendar.YEAR),
                startDateCalendar.get(Calendar.MONTH),
                startDateCalendar.get(Calendar.DAY_OF_MONTH));
        endDateCalendar.add(step, count + 1);
        String end_date = Utils.dateFromCalendar(endDateCalendar);
        getViewState().setPillEndDate(end_date);
        drug.setEndDate(end_date);
    }

    void handleFormSelected(Form form) {
        // Stores the enum ordinal, so reordering Form's constants changes what saved values mean.
        drug.setForm(form.ordinal());
    }

    void handleImageSelected(Bitmap bitmap) {
        drug.setImage(bitmap);
        // Shows the drug's own image after setImage, not the bitmap passed in.
        getViewState().setPhoto(drug.getImage());
    }

    void handleDoneClick(String title,
                         String substance,
                         String dosageText,
                         String balanceText,
                         String price,
                         String maker) {
        // The checks run in a fixed order. The first failure shows its message and returns before
        // anything is written to drug. A value of -1 means reception or balance type was never
        // chosen. An empty balance and an unchosen balance type show the same message.
        if (title.isEmpty()) {
            getViewState().showMessage(resources.getString(R.string.drug_edit_error_name));
            return;
        }
        if (!hasCategory) {
            getViewState().showMessage(resources.getString(R.string.drug_edit_error_category));
            return;
        }
        if (drug.getReception() == -1) {
            getViewState().showMessage(resources.getString(R.string.drug_edit_error_reception));
            return;
        }
        if (balanceText.isEmpty()) {
            getViewState().showMessage(resources.getString(R.string.drug_edit_error_balance));
            return;
        }
        if (drug.getBalanceType() == -1) {
            getViewState().showMessage(resources.getString(R.string.drug_edit_error_balance));
            return;
        }
        if (drug.getStartDate().isEmpty()) {
            getViewState().showMessage(resources.getString(R.string.drug_edit_error_date_start));
            return;
        }
        if (drug.getEndDate().isEmpty()) {
            getViewState().showMessage(resources.getString(R.string.drug_edit_error_date_end));
            return;
        }

        // The text fields are copied into drug only after every check has passed.
        drug.setTitle(title);
        drug.setSubstance(substance);
        // Passes the whole category list along with its selection flags.
        drug.filterSelectedCategories(categories);
        drug.setDosageValue(dosageText);
        drug.setBalanceValue(balanceText);
        drug.setPrice(price);
        drug.setMaker(maker);

        // A direct, synchronous DAO call from this method, used for new and existing drugs alike.
        database.drugsDao().insert(drug);

        // Closes with RESULT_OK and no result data.
        getViewState().closeScreenWithResult(RESULT_OK, null);
    }
}
