/*
 * Reads kits and their contents from the database on the calling thread. It drives the kits view
 * through its view state, which also replays the result to views that attach later. The fragment
 * calls handleUpdate on resume and the click handlers on user input. Navigation goes out as
 * addScreen commands.
 */
package com.fennoren.drugs.ui.screens.kits;

import android.content.res.Resources;

import com.arellomobile.mvp.InjectViewState;
import com.fennoren.drugs.R;
import com.fennoren.drugs.base.BasePresenter;
import com.fennoren.drugs.data.database.AppDatabase;
import com.fennoren.drugs.data.model.Category;
import com.fennoren.drugs.data.model.Kit;
import com.fennoren.drugs.navigation.Screen;

import java.util.List;

import javax.inject.Inject;

@InjectViewState
public class KitsPresenter extends BasePresenter<KitsView> {

    private AppDatabase db;
    private Resources resources;

    @Inject
    KitsPresenter(AppDatabase db, Resources resources) {
        this.db = db;
        this.resources = resources;
    }

    /**
     * Each kit's level is computed as the kit screen does it unfiltered: every stored category
     * plus the devices category, all selected, over the kit's drugs and devices.
     */
    void handleUpdate() {
        List<Category> categories = db.categoriesDao().getAll();
        // The devices category exists only in memory and is appended to the list the DAO returned,
        // so that list must allow add.
        categories.add(new Category(resources.getString(R.string.category_devices_title)));
        for (Category category : categories) {
            category.setSelected(true);
        }

        List<Kit> kits = db.kitsDao().getAll();
        for (Kit kit : kits) {
            kit.setDrugs(db.drugsDao().getByKitId(kit.getId()));
            kit.setCategories(resources, categories, db.devicesDao().getByKitId(kit.getId()));
        }

        // An empty result calls only showEmpty, so the adapter keeps whatever kits it last
        // received.
        if (kits.isEmpty()) {
            getViewState().showEmpty();
        } else {
            getViewState().showContent();
            getViewState().setKits(kits);
        }
    }

    void handleKitClick(Kit kit) {
        getViewState().addScreen(Screen.KIT, kit);
    }

    void handleAddClick() {
        getViewState().addScreen(Screen.KIT_EDIT, null);
    }
}
