/*
 * Runs once per process start. It sets up crash reporting through Fabric, then configures
 * dependency injection, and only after that checks whether the category table needs its default
 * entries. Seeding reads preferences and the database through Utils, so it comes after the
 * injection step.
 */
package com.fennoren.drugs;

import android.app.Application;

import com.crashlytics.android.Crashlytics;
import com.fennoren.drugs.data.database.AppDatabase;
import com.fennoren.drugs.data.model.Category;
import com.fennoren.drugs.di.DependencyInjection;
import com.fennoren.drugs.utils.Utils;

import io.fabric.sdk.android.Fabric;

import java.util.ArrayList;
import java.util.List;

public class App extends Application {

    private static final String DATABASE_NAME = "drug.sqlite";

    @Override
    public void onCreate() {
        super.onCreate();

        Fabric.with(this, new Crashlytics());

        DependencyInjection.configure(this);

        // Either condition triggers seeding, so an emptied category table is refilled even after
        // the first-launch flag is set. On a first launch the short-circuit skips the database
        // query.
        if (Utils.instancePreferences().isFirstLaunch() || Utils.instanceDb().categoriesDao().getAll().isEmpty()) {
            setupFirstCategories();
        }
    }

    /**
     * Builds the seven default categories from string resources, so their names follow the device
     * locale at insert time, and writes them in one insertAll call.
     */
    private void setupFirstCategories() {
        AppDatabase db = Utils.instanceDb();
        List<Category> categories = new ArrayList<>();
        categories.add(new Category(getString(R.string.categories_default_1)));
        categories.add(new Category(getString(R.string.categories_default_2)));
        categories.add(new Category(getString(R.string.categories_default_3)));
        categories.add(new Category(getString(R.string.categories_default_4)));
        categories.add(new Category(getString(R.string.categories_default_5)));
        categories.add(new Category(getString(R.string.categories_default_6)));
        categories.add(new Category(getString(R.string.categories_default_7)));
        db.categoriesDao().insertAll(categories);
        // The flag is set only after the insert returns, so if insertAll throws, the flag stays
        // unset and seeding is tried again on the next launch.
        Utils.instancePreferences().setFirstLaunch();
    }
}
