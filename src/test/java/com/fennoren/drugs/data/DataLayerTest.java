/*
 * Checks the data layer against real storage under Robolectric. It covers the categories and
 * bundled drug catalog prepared when the app starts, a kit's drugs and devices through insert,
 * read, update and delete, and the separate disease database. Each test reaches the databases
 * through the Utils accessors, so it relies on start-up having created and seeded them. The
 * expected counts are those of the bundled data.
 */
package com.fennoren.drugs.data;

import com.fennoren.drugs.R;
import com.fennoren.drugs.data.database.AppDatabase;
import com.fennoren.drugs.data.model.CatalogDrug;
import com.fennoren.drugs.data.model.Category;
import com.fennoren.drugs.data.model.Device;
import com.fennoren.drugs.data.model.Disease;
import com.fennoren.drugs.data.model.Drug;
import com.fennoren.drugs.data.model.Kit;
import com.fennoren.drugs.utils.DataBase;
import com.fennoren.drugs.utils.Utils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class DataLayerTest {

    @Test
    public void appStartSeedsDefaultCategoriesAndOpensTheBundledCatalog() {
        List<Category> categories = Utils.instanceDb().categoriesDao().getAll();
        // Seven default categories, the first titled by categories_default_1, and the first-launch
        // flag already cleared together show that seeding ran during start.
        assertEquals(7, categories.size());
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.categories_default_1), categories.get(0).getTitle());
        assertFalse(Utils.instancePreferences().isFirstLaunch());

        // The first name-only entry is fetched in full by its id string. The ATC code takes two
        // lookups: first the link row for the drug, then the ATC record by that row's id.
        List<CatalogDrug> drugs = Utils.instanceDb().catalogDao().getNames();
        assertEquals(7, drugs.size());
        assertEquals("Аспирин", drugs.get(0).getNameRus());
        CatalogDrug aspirin = Utils.instanceDb().catalogDao().getDrugById(drugs.get(0).getIdStr());
        assertEquals("Aspirin", aspirin.getNameEng());
        assertEquals("N02BA01", Utils.instanceDb().catalogDao().getAtcById(
                Utils.instanceDb().catalogDao().getAtcId(aspirin.getIdStr()).getAtcIdStr()).getCode());
    }

    @Test
    public void kitWithDrugAndDeviceIsSavedReadUpdatedAndDeleted() {
        AppDatabase db = Utils.instanceDb();
        Kit kit = new Kit();
        kit.setTitle("Дом");
        db.kitsDao().insert(kit);
        // The kit's database id is read back as the first stored kit, which assumes the kit table
        // starts empty.
        long kitId = db.kitsDao().getAll().get(0).getId();

        // The third default category is marked selected before saving. The assertions below then
        // show that the selected flag is stored with the drug.
        Category category = db.categoriesDao().getAll().get(2);
        category.setSelected(true);
        Drug drug = new Drug(kitId);
        drug.setTitle("Аспирин");
        List<Category> categories = new ArrayList<>();
        categories.add(category);
        drug.setCategories(categories);
        db.drugsDao().insert(drug);
        Device device = new Device(kitId);
        device.setTitle("Термометр");
        // The price goes in with a comma, and the assertion below expects it back as "150.5", so
        // the device storage path converts the separator.
        device.setPrice("150,5");
        db.devicesDao().insert(device);

        Drug stored = db.drugsDao().getByKitId(kitId).get(0);
        assertEquals("Аспирин", stored.getTitle());
        assertEquals(category.getId(), stored.getCategories().get(0).getId());
        assertEquals(category.getTitle(), stored.getCategories().get(0).getTitle());
        assertTrue(stored.getCategories().get(0).isSelected());
        Device storedDevice = db.devicesDao().getByKitId(kitId).get(0);
        assertEquals("150.5", db.devicesDao().getById(storedDevice.getId()).getPrice());

        stored.setBalanceValue("12");
        db.drugsDao().update(stored);
        assertEquals("12", db.drugsDao().getById(stored.getId()).getBalanceValue());
        storedDevice.setTitle("Тонометр");
        // Inserting the already stored device again replaces it instead of adding a row. The kit
        // still has one device, now with the new title.
        db.devicesDao().insert(storedDevice);
        assertEquals(1, db.devicesDao().getByKitId(kitId).size());
        assertEquals("Тонометр", db.devicesDao().getByKitId(kitId).get(0).getTitle());

        db.devicesDao().delete(storedDevice);
        // Cleanup removes the device, then every drug of the kit, then the kit. Each lookup must
        // come back null or empty.
        db.drugsDao().deleteAllByKitId(kitId);
        db.kitsDao().delete(db.kitsDao().getById(kitId));
        assertNull(db.kitsDao().getById(kitId));
        assertTrue(db.drugsDao().getByKitId(kitId).isEmpty());
        assertTrue(db.devicesDao().getByKitId(kitId).isEmpty());
    }

    @Test
    public void diseaseAndItsDescriptionComeFromTheDiseaseDatabase() {
        // Diseases come from a separate database object reached through instanceCatalogDb, not
        // from the AppDatabase used above.
        DataBase dataBase = Utils.instanceCatalogDb();
        List<Disease> diseases = dataBase.getBolezn();
        // Expects eight bundled diseases, the first titled Ангина with a non-empty full
        // description, and drug titles that include Аспирин.
        assertEquals(8, diseases.size());
        assertEquals("Ангина", diseases.get(0).getTitle());
        assertFalse(dataBase.getFullDesc(diseases.get(0).getId()).isEmpty());
        assertTrue(dataBase.getLekTitles().contains("Аспирин"));
    }
}
