/*
 * Loads one kit with its drugs and devices, applies the category filter, and tells KitView which
 * state to show. The filter list starts as every stored category plus a devices entry, all
 * selected, and is replaced by the dialog's choice in handleFilterSelected. handleUpdate rereads
 * the database on each resume and after each filter change. It needs setKitId first, and it alone
 * fills kit, which the edit, price and share handlers use.
 */
package com.fennoren.drugs.ui.screens.kit;

import android.app.Activity;
import android.content.res.Resources;

import com.arellomobile.mvp.InjectViewState;
import com.fennoren.drugs.R;
import com.fennoren.drugs.base.BasePresenter;
import com.fennoren.drugs.data.database.AppDatabase;
import com.fennoren.drugs.data.model.Category;
import com.fennoren.drugs.data.model.Device;
import com.fennoren.drugs.data.model.Drug;
import com.fennoren.drugs.data.model.Kit;
import com.fennoren.drugs.navigation.Screen;
import com.fennoren.drugs.utils.Utils;

import java.util.List;

import javax.inject.Inject;

@InjectViewState
public class KitPresenter extends BasePresenter<KitView> {

    /**
     * Only the add-drug screen is opened for a result, under this code.
     */
    private static final int DRUG_ADD_REQUEST_CODE = 100;

    private long kitId;

    private Kit kit;
    private List<Object> allItems;

    private AppDatabase db;
    private Resources resources;

    /**
     * Current filter state: the stored categories plus one for devices, each carrying a selected
     * flag.
     */
    private List<Category> categories;

    @Inject KitPresenter(AppDatabase db, Resources resources) {
        this.db = db;
        this.resources = resources;

        // The returned list is appended to, so it must be mutable. One more category, titled from
        // category_devices_title, follows the stored ones, and all start selected so the first
        // load shows everything.
        categories = db.categoriesDao().getAll();
        categories.add(new Category(resources.getString(R.string.category_devices_title)));

        for (Category category : categories) {
            category.setSelected(true);
        }
    }

    void setKitId(long kitId) {
        this.kitId = kitId;
    }

    void handleResult(int requestCode, int resultCode) {
        if (resultCode == Activity.RESULT_OK && requestCode == DRUG_ADD_REQUEST_CODE) {
            getViewState().showDrugAddDone();
        }
    }

    void handleUpdate() {
        this.kit = db.kitsDao().getById(kitId);
        List<Drug> drugs = db.drugsDao().getByKitId(kitId);
        List<Device> devices = db.devicesDao().getByKitId(kitId);

        // A missing kit closes the screen with a message and skips all view updates.
        if (this.kit == null) {
            getViewState().closeScreen(resources.getString(R.string.kit_add_message_delete));
            return;
        }

        getViewState().setKitInfo(kit);

        // Drugs and categories are set before getItems is read below.
        kit.setDrugs(drugs);
        kit.setCategories(resources, categories, devices);

        checkAllSelected(drugs, devices);

        // Three states: nothing stored shows the plain empty view; stored items all hidden by the
        // filter show the filter-empty view; otherwise the filtered list is shown.
        if (drugs.isEmpty() && devices.isEmpty()) {
            getViewState().showEmpty();
        } else if (kit.getItems().isEmpty()) {
            getViewState().showEmptyFilter();
        } else {
            getViewState().showContent();
            getViewState().setKitDrugs(kit.getItems());
        }
    }

    // Remembers the unfiltered item list for sharing: the shown list while every category is
    // selected, else one built again from every category, so it follows added and deleted items
    private void checkAllSelected(List<Drug> drugs, List<Device> devices) {
        // An empty category list counts as not all selected, so the list is rebuilt rather than
        // reused.
        boolean allSelected = !categories.isEmpty();
        for (Category category : categories) {
            allSelected = allSelected && category.isSelected();
        }

        if (allSelected) {
            allItems = kit.getItems();
        } else {
            // A fresh query is used so the selection flags in the filter list are left as they
            // are.
            List<Category> every = db.categoriesDao().getAll();
            every.add(new Category(resources.getString(R.string.category_devices_title)));
            for (Category category : every) {
                category.setSelected(true);
            }
            Kit unfiltered = new Kit();
            unfiltered.setDrugs(drugs);
            unfiltered.setCategories(resources, every, devices);
            allItems = unfiltered.getItems();
        }
    }

    void handleCategoriesClick() {
        getViewState().showFilter(categories);
    }

    void handleFilterSelected(FilterMode mode, List<Category> categories) {
        // The dialog's list becomes the filter state used by the handleUpdate call below.
        this.categories = categories;
        boolean isSelected = mode == FilterMode.SELECTED;

        // Joins selected titles with ", ": A selected, B not and C selected give "A, C". The
        // joined text is shown only in SELECTED mode; other modes show their own title.
        StringBuilder builder = new StringBuilder();
        for (Category category : this.categories) {
            if (!category.isSelected()) {
                continue;
            }

            if (builder.length() == 0) {
                builder.append(category.getTitle());
            } else {
                builder.append(", ").append(category.getTitle());
            }
        }

        getViewState().setFilterInfo(isSelected ? builder.toString() : mode.getTitle(resources));
        handleUpdate();
    }

    void handleEditClick() {
        getViewState().addScreen(Screen.KIT_EDIT, kit);
    }

    /**
     * Shares allItems, the unfiltered list, so an active filter does not shorten the shared table.
     */
    void handleShareClick() {
        getViewState().shareKit(Utils.getKitTable(kit, allItems, resources));
    }

    void handlePriceClick() {
        getViewState().showAlertMessage(resources.getString(R.string.kit_alert_all_price_title),
            String.format(resources.getString(R.string.kit_alert_all_price_body), kit.getAllPrice()));
    }

    void handleAboutClick() {
        getViewState().addScreen(Screen.ABOUT, false);
    }

    void handleAddDrugClick() {
        // The new drug is tied to this kit and opened for a result, so handleResult can confirm
        // the add.
        getViewState().addScreenForResult(Screen.DRUG_EDIT, DRUG_ADD_REQUEST_CODE, new Drug(kitId));
    }

    void handleAddDeviceClick() {
        getViewState().addScreen(Screen.DEVICE_EDIT, new Device(kitId));
    }

    void handleAddCategoryClick() {
        getViewState().addScreen(Screen.CATEGORY_ADD, null);
    }

    void handleItemClick(Object item) {
        // Any item that is not a Drug opens the device screen.
        getViewState().addScreen(item instanceof Drug ? Screen.DRUG : Screen.DEVICE, item);
    }

    void handleInfoClick(Category category) {
        getViewState().showAlertMessage(category.getTitle(), category.getDescription());
    }
}
