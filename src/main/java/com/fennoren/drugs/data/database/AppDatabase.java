/*
 * Room database with fifteen entity tables. The catalog reference tables hold drugs, active
 * ingredients, ATC classes, nozologies, pharmacology indexes, pharmacological actions, and the
 * link tables joining them to drugs. The user data tables hold categories, kits, drugs and
 * devices. Callers get the database from Utils.instanceDb() and reach each table group through its
 * abstract DAO accessor.
 */
package com.fennoren.drugs.data.database;

import android.arch.persistence.room.Database;
import android.arch.persistence.room.RoomDatabase;

import com.fennoren.drugs.data.model.ActiveIngredient;
import com.fennoren.drugs.data.model.ActiveIngredientLink;
import com.fennoren.drugs.data.model.Atc;
import com.fennoren.drugs.data.model.AtcLink;
import com.fennoren.drugs.data.model.CatalogDrug;
import com.fennoren.drugs.data.model.Category;
import com.fennoren.drugs.data.model.Device;
import com.fennoren.drugs.data.model.Drug;
import com.fennoren.drugs.data.model.Kit;
import com.fennoren.drugs.data.model.Nozology;
import com.fennoren.drugs.data.model.NozologyLink;
import com.fennoren.drugs.data.model.PharmAction;
import com.fennoren.drugs.data.model.PharmActionLink;
import com.fennoren.drugs.data.model.PharmacologyIndex;
import com.fennoren.drugs.data.model.PharmacologyIndexLink;

/**
 * Changing any entity's fields changes the schema, which then needs a higher version number and a
 * migration, or Room fails when the database is opened.
 */
@Database(entities = {
        CatalogDrug.class,
        ActiveIngredient.class,
        ActiveIngredientLink.class,
        Atc.class,
        AtcLink.class,
        Nozology.class,
        NozologyLink.class,
        PharmacologyIndex.class,
        PharmacologyIndexLink.class,
        PharmAction.class,
        PharmActionLink.class,
        Category.class,
        Kit.class,
        Drug.class,
        Device.class}, version = 15)
public abstract class AppDatabase extends RoomDatabase {

    // Room generates the implementation of this accessor and of the four below it.
    public abstract CatalogDao catalogDao();

    public abstract CategoryDao categoriesDao();

    public abstract KitDao kitsDao();

    public abstract DrugDao drugsDao();

    public abstract DeviceDao devicesDao();
}
