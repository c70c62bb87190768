/*
 * Holds the kit being edited and applies the screen's actions to the database. setKitId must be
 * called first: it loads a kit or makes a new one and pushes it to the view. Every other handler
 * works on that kit field.
 */
package com.fennoren.drugs.ui.screens.kit_edit;

import android.content.res.Resources;

import com.arellomobile.mvp.InjectViewState;
import com.fennoren.drugs.R;
import com.fennoren.drugs.base.BasePresenter;
import com.fennoren.drugs.data.database.AppDatabase;
import com.fennoren.drugs.data.model.Kit;
import com.fennoren.drugs.data.model.KitCategory;

import javax.inject.Inject;

@InjectViewState
public class KitEditPresenter extends BasePresenter<KitEditView> {

    @Inject
    KitEditPresenter(AppDatabase db, Resources resources) {
        this.db = db;
        this.resources = resources;
    }

    private AppDatabase db;
    private Resources resources;
    private Kit kit;

    void setKitId(long kitId) {
        // A null result, such as for id 0 from an intent without a kit, falls through to a new
        // Kit.
        kit = db.kitsDao().getById(kitId);

        if (kit == null) {
            kit = new Kit();
        }

        getViewState().setKitTitle(kit.getTitle());
        getViewState().setKitInfo(kit);
    }

    void handleCategorySelected(KitCategory category) {
        kit.setCategory(category);
    }

    void handleDoneClick(String title, String location) {
        // An empty title stops the save and shows only an error message. An empty location is
        // accepted.
        if (title.isEmpty()) {
            getViewState().showMessage(resources.getString(R.string.kit_add_error_empty_name));
            return;
        }

        kit.setTitle(title);
        kit.setLocation(location);
        // The same insert call is used both for a new kit and for one loaded in setKitId.
        db.kitsDao().insert(kit);
        getViewState().closeScreen(resources.getString(R.string.kit_add_message_done));
    }

    void handleDeleteClick() {
        getViewState().showWarningDelete();
    }

    void handleAcceptDeleteClick() {
        db.kitsDao().delete(kit);
        // Drugs carrying this kit's id are deleted right after the kit itself.
        db.drugsDao().deleteAllByKitId(kit.getId());
        getViewState().closeScreen(resources.getString(R.string.kit_add_message_delete));
    }
}
