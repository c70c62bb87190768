/*
 * Toothpick module that binds Resources, the DataBase helper, the Room AppDatabase taken from
 * DatabaseCopier, and Preferences as fixed instances. All of them are built from the given Context
 * when the module is constructed.
 */
package com.fennoren.drugs.di;

import android.content.Context;
import android.content.res.Resources;

import com.fennoren.drugs.data.database.AppDatabase;
import com.fennoren.drugs.data.database.DatabaseCopier;
import com.fennoren.drugs.data.preferences.Preferences;
import com.fennoren.drugs.utils.DataBase;

import toothpick.config.Module;

public class ApplicationModule extends Module {

    public ApplicationModule(Context context) {
        this(context, null);
    }

    public ApplicationModule(Context context, String reason) {
        bind(Resources.class).toInstance(context.getResources());
        bind(DataBase.class).toInstance(new DataBase(context));
        bind(AppDatabase.class).toInstance(DatabaseCopier.getInstance(context).getRoomDatabase());
        bind(Preferences.class).toInstance(new Preferences(context));
    }
}
