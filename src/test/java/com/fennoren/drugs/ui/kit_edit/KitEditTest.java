/*
 * Robolectric tests for KitEditActivity that create, refuse, update and delete kits through its
 * toolbar menu and then check the database, the latest toast and whether the activity finishes.
 * open with null starts a new kit, and with a stored Kit it edits that kit. done presses
 * action_done and drains the main looper so the save has run before any check. The kit-count
 * checks rely on the kits table being empty when each test starts.
 */
package com.fennoren.drugs.ui.kit_edit;

import android.content.DialogInterface;
import android.os.Looper;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;

import com.fennoren.drugs.R;
import com.fennoren.drugs.data.database.AppDatabase;
import com.fennoren.drugs.data.model.Drug;
import com.fennoren.drugs.data.model.Kit;
import com.fennoren.drugs.data.model.KitCategory;
import com.fennoren.drugs.ui.screens.kit_edit.KitEditActivity;
import com.fennoren.drugs.utils.Utils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class KitEditTest {

    private final AppDatabase db = Utils.instanceDb();

    @Test
    public void newKitIsStoredWithTitleLocationAndPlace() {
        KitEditActivity activity = open(null);
        // For a new kit the delete item is hidden.
        assertFalse(toolbar(activity).getMenu().findItem(R.id.action_delete).isVisible());

        ((EditText) activity.findViewById(R.id.etTitle)).setText("Машина");
        ((EditText) activity.findViewById(R.id.etLocation)).setText("Бардачок");
        // Clicking the place view item2 chooses KitCategory.CAR, as the stored category below
        // shows.
        activity.findViewById(R.id.item2).performClick();
        done(activity);

        List<Kit> kits = db.kitsDao().getAll();
        assertEquals(1, kits.size());
        assertEquals("Машина", kits.get(0).getTitle());
        assertEquals("Бардачок", kits.get(0).getLocation());
        assertEquals(KitCategory.CAR, kits.get(0).getCategory());
        assertEquals(activity.getString(R.string.kit_add_message_done), ShadowToast.getTextOfLatestToast());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void emptyTitleIsRefusedAndNothingStored() {
        KitEditActivity activity = open(null);
        ((EditText) activity.findViewById(R.id.etLocation)).setText("Бардачок");
        done(activity);

        assertEquals(activity.getString(R.string.kit_add_error_empty_name), ShadowToast.getTextOfLatestToast());
        assertTrue(db.kitsDao().getAll().isEmpty());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void existingKitShowsItsFieldsAndIsSavedInPlace() {
        Kit kit = insertKit();
        KitEditActivity activity = open(kit);
        assertEquals("Дача", toolbar(activity).getTitle().toString());
        assertTrue(toolbar(activity).getMenu().findItem(R.id.action_delete).isVisible());
        EditText title = activity.findViewById(R.id.etTitle);
        assertEquals("Дача", title.getText().toString());
        assertEquals("Сарай", ((EditText) activity.findViewById(R.id.etLocation)).getText().toString());
        // The chosen place is the one whose caption shows.
        assertEquals(View.VISIBLE, activity.findViewById(R.id.item6).findViewById(R.id.tvTitle).getVisibility());
        assertEquals(View.INVISIBLE, activity.findViewById(R.id.item4).findViewById(R.id.tvTitle).getVisibility());

        title.setText("Дача у озера");
        done(activity);

        List<Kit> kits = db.kitsDao().getAll();
        assertEquals(1, kits.size());
        assertEquals(kit.getId(), kits.get(0).getId());
        assertEquals("Дача у озера", kits.get(0).getTitle());
        assertEquals(KitCategory.GARDEN, kits.get(0).getCategory());
    }

    @Test
    public void confirmedDeleteRemovesTheKitAndItsDrugs() {
        Kit kit = insertKit();
        Drug drug = new Drug(kit.getId());
        drug.setTitle("Аспирин");
        db.drugsDao().insert(drug);
        KitEditActivity activity = open(kit);

        toolbar(activity).getMenu().performIdentifierAction(R.id.action_delete, 0);
        idle();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // The dialog's action runs from the click, and idle lets the deletion, the toast and
        // finish complete.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();

        assertNull(db.kitsDao().getById(kit.getId()));
        assertTrue(db.drugsDao().getByKitId(kit.getId()).isEmpty());
        assertEquals(activity.getString(R.string.kit_add_message_delete), ShadowToast.getTextOfLatestToast());
        assertTrue(activity.isFinishing());
    }

    private Kit insertKit() {
        Kit kit = new Kit();
        kit.setTitle("Дача");
        kit.setLocation("Сарай");
        kit.setCategory(KitCategory.GARDEN);
        db.kitsDao().insert(kit);
        // The kit is read back to get its generated id. get(0) is that kit because the table is
        // empty before this insert.
        return db.kitsDao().getAll().get(0);
    }

    private static KitEditActivity open(Kit kit) {
        KitEditActivity activity = Robolectric.buildActivity(KitEditActivity.class,
                KitEditActivity.intent(RuntimeEnvironment.getApplication(), kit)).setup().get();
        idle();
        return activity;
    }

    private static Toolbar toolbar(KitEditActivity activity) {
        return activity.findViewById(R.id.toolbar);
    }

    private static void done(KitEditActivity activity) {
        toolbar(activity).getMenu().performIdentifierAction(R.id.action_done, 0);
        idle();
    }

    private static void idle() {
        // This drains the main looper so that posted work has run.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
