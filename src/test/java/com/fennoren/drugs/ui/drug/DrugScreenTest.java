/*
 * Exercises DrugActivity under Robolectric against the app database. setUp stores one kit and one
 * fully filled drug and keeps the stored copy, whose generated id each test uses to reread the row
 * after acting on the screen. open() builds a fresh activity from DrugActivity.intent for that
 * drug, so a test that changes the row first and opens afterwards sees the change. Menu actions go
 * through the toolbar menu, and the main looper is drained after every step.
 */
package com.fennoren.drugs.ui.drug;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.Toolbar;
import android.widget.TextView;

import com.fennoren.drugs.R;
import com.fennoren.drugs.data.database.AppDatabase;
import com.fennoren.drugs.data.model.Category;
import com.fennoren.drugs.data.model.Drug;
import com.fennoren.drugs.data.model.Kit;
import com.fennoren.drugs.ui.screens.about.AboutActivity;
import com.fennoren.drugs.ui.screens.drug.DrugActivity;
import com.fennoren.drugs.ui.screens.drug_edit.DrugEditActivity;
import com.fennoren.drugs.utils.Utils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The drug screen (DrugActivity), opened as the kit screen opens it. */
@RunWith(RobolectricTestRunner.class)
public class DrugScreenTest {

    /**
     * Application context, used both to build intents and to read the expected strings, arrays and
     * colors from resources.
     */
    private final Application app = RuntimeEnvironment.getApplication();
    private AppDatabase db;
    private Drug stored;

    @Before
    public void setUp() {
        db = Utils.instanceDb();
        Kit kit = new Kit();
        kit.setTitle("Дом");
        db.kitsDao().insert(kit);
        // The kit's id is read back from the first stored kit, which the tests take to be the one
        // just inserted.
        long kitId = db.kitsDao().getAll().get(0).getId();

        // The second stored category, which the screen should show as categories_default_2.
        Category category = db.categoriesDao().getAll().get(1);
        category.setSelected(true);
        List<Category> categories = new ArrayList<>();
        categories.add(category);
        Drug drug = new Drug(kitId);
        drug.setTitle("Парацетамол");
        drug.setSubstance("Paracetamol");
        drug.setCategories(categories);
        drug.setReception(1);
        drug.setDosageValue("500");
        drug.setDosageType(0);
        drug.setBalanceValue("1");
        drug.setBalanceType(0);
        drug.setStartDate("01.01.2024");
        drug.setEndDate("01.01.2027");
        drug.setPrice("120,5");
        drug.setMaker("Фармстандарт");
        db.drugsDao().insert(drug);
        // Reread so that stored carries the id the database assigned; every later getById depends
        // on it.
        stored = db.drugsDao().getByKitId(kitId).get(0);
    }

    @Test
    public void showsTheDrugAndPlusMinusChangeTheStoredBalanceNeverBelowZero() {
        DrugActivity activity = open();
        String[] dosage = app.getResources().getStringArray(R.array.drug_dosage_type);
        assertEquals("Парацетамол", text(activity, R.id.tvName));
        assertEquals("Paracetamol", text(activity, R.id.tvSubstance));
        assertEquals(app.getString(R.string.categories_default_2), text(activity, R.id.tvCategories));
        assertEquals(app.getResources().getStringArray(R.array.drug_reception)[1], text(activity, R.id.tvReceptions));
        // Dosage type 0 is shown as the first entry of drug_dosage_type, after the value and a
        // space.
        assertEquals("500 " + dosage[0], text(activity, R.id.tvDosage));
        assertEquals("01.01.2024", text(activity, R.id.tvStartDate));
        assertEquals("01.01.2027", text(activity, R.id.tvEndDate));
        // The price was stored as "120,5" but is shown with a dot inside the price_text format.
        assertEquals(String.format(app.getString(R.string.price_text), "120.5"), text(activity, R.id.tvPrice));
        assertEquals("Фармстандарт", text(activity, R.id.tvMaker));
        assertEquals("1", text(activity, R.id.etBalance));

        // Each plus or minus press writes the new balance to the database at once, which the test
        // checks by rereading the row.
        activity.findViewById(R.id.btnAdd).performClick();
        assertEquals("2", text(activity, R.id.etBalance));
        assertEquals("2", db.drugsDao().getById(stored.getId()).getBalanceValue());
        // From 2, three presses give 1, then 0, then stay at 0, so the balance never goes
        // negative.
        for (int i = 0; i < 3; i++) activity.findViewById(R.id.btnRemove).performClick();
        assertEquals("0", text(activity, R.id.etBalance));
        assertEquals("0", db.drugsDao().getById(stored.getId()).getBalanceValue());
    }

    @Test
    public void menuOpensTheEditorAndAboutAndDeletesTheDrug() {
        DrugActivity activity = open();
        menu(activity, R.id.action_edit);
        Intent edit = shadowOf(activity).getNextStartedActivity();
        assertEquals(DrugEditActivity.class.getName(), edit.getComponent().getClassName());
        // The editor receives the drug as a serializable extra under "drug", carrying the same id.
        assertEquals(stored.getId(), ((Drug) edit.getSerializableExtra("drug")).getId());

        menu(activity, R.id.action_about);
        assertEquals(AboutActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        // About only starts another screen; the drug screen stays open.
        assertFalse(activity.isFinishing());

        // Delete comes last because it removes the row and finishes the activity.
        menu(activity, R.id.action_delete);
        assertNull(db.drugsDao().getById(stored.getId()));
        assertEquals(app.getString(R.string.drug_message_delete_done), ShadowToast.getTextOfLatestToast());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void aDrugWithoutADosageUnitOpensOnTheScreenAndInTheEditor() {
        // A dosage type of -1 means no unit was chosen; the test checks that neither the drug
        // screen nor the editor breaks on it.
        stored.setDosageType(-1);
        db.drugsDao().update(stored);
        DrugActivity activity = open();
        // Trimmed because the value may be followed by a separator when the unit is empty.
        assertEquals("500", text(activity, R.id.tvDosage).trim());

        menu(activity, R.id.action_edit);
        // The editor is built by hand from the recorded intent, because Robolectric does not
        // launch it.
        DrugEditActivity editor = Robolectric.buildActivity(DrugEditActivity.class,
                shadowOf(activity).getNextStartedActivity()).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("", ((TextView) editor.findViewById(R.id.btnDosageType)).getText().toString());
    }

    @Test
    public void theEndDateIsGreenFarAheadAndRedOnceExpired() {
        stored.setEndDate("01.01.2100");
        db.drugsDao().update(stored);
        // The expected color is read from resources, so the check follows the app's green.
        assertEquals(app.getResources().getColor(R.color.green),
                ((TextView) open().findViewById(R.id.tvEndDate)).getCurrentTextColor());

        // An end date already past when the test runs turns the text red; a fresh activity is
        // opened to read the updated row.
        stored.setEndDate("01.01.2025");
        db.drugsDao().update(stored);
        assertEquals(app.getResources().getColor(R.color.red),
                ((TextView) open().findViewById(R.id.tvEndDate)).getCurrentTextColor());
    }

    /**
     * Drains the looper after setup, so work the activity posts while loading is done before any
     * assertion.
     */
    private DrugActivity open() {
        DrugActivity activity = Robolectric.buildActivity(DrugActivity.class,
                DrugActivity.intent(app, stored)).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /**
     * Triggers a toolbar menu item as if it were tapped, then runs the tasks it posts.
     */
    private static void menu(DrugActivity activity, int id) {
        ((Toolbar) activity.findViewById(R.id.toolbar)).getMenu().performIdentifierAction(id, 0);
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static String text(DrugActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}
