/*
 * Reaches CatalogDrugActivity the way a user does, by tapping a row of Home's rvPills list, then
 * builds the screen from the intent Home started. One test checks the title and description
 * sections and that the kit list is hidden when no kit is stored. The other stores a kit first,
 * taps its row, checks the drug handed to DrugEditActivity, and feeds an OK result back to get the
 * "added" dialog. The main looper is idled after every step so that list binding and click
 * handling finish before views are read.
 */
package com.fennoren.drugs.ui.catalog_drug;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.fennoren.drugs.R;
import com.fennoren.drugs.data.model.Drug;
import com.fennoren.drugs.data.model.Kit;
import com.fennoren.drugs.ui.screens.catalog_drug.CatalogDrugActivity;
import com.fennoren.drugs.ui.screens.drug_edit.DrugEditActivity;
import com.fennoren.drugs.ui.screens.home.HomeActivity;
import com.fennoren.drugs.utils.Utils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** A catalog row opens the drug's description; a kit row adds the drug through the editor. */
@RunWith(RobolectricTestRunner.class)
public class CatalogDrugScreenTest {

    @Test
    public void catalogRowOpensTheDrugWithItsDescriptionAndNoKitList() {
        // Row 0 of the catalog is expected to be the drug titled "Аспирин".
        CatalogDrugActivity screen = openCatalogDrug(0);

        assertEquals("Аспирин", ((Toolbar) screen.findViewById(R.id.toolbar)).getTitle().toString());
        String description = ((TextView) screen.findViewById(R.id.tvDescription)).getText().toString();
        // Each section is a heading from catalog_drug_sections followed by a newline and its
        // value; index 1 holds the substance and index 2 the code.
        String[] headings = screen.getResources().getStringArray(R.array.catalog_drug_sections);
        assertTrue(description, description.contains(headings[1] + "\nАцетилсалициловая кислота"));
        assertTrue(description, description.contains(headings[2] + "\nN02BA01"));
        // No kit is stored in this test, so both the kit list and its title stay hidden.
        assertEquals(View.GONE, screen.findViewById(R.id.rvKits).getVisibility());
        assertEquals(View.GONE, screen.findViewById(R.id.tvKitsTitle).getVisibility());
    }

    @Test
    public void kitRowStartsTheEditorWithANewDrugOfThatKit() {
        // The kit is stored before the screen opens so that the list of kits has one row; its id
        // is read back from the store's first row because the id is set on insert.
        Kit kit = new Kit();
        kit.setTitle("Дом");
        Utils.instanceDb().kitsDao().insert(kit);
        long kitId = Utils.instanceDb().kitsDao().getAll().get(0).getId();

        CatalogDrugActivity screen = openCatalogDrug(0);
        RecyclerView rvKits = screen.findViewById(R.id.rvKits);
        assertTrue(rvKits.isShown());
        assertTrue(screen.findViewById(R.id.tvKitsTitle).isShown());
        assertEquals(1, rvKits.getAdapter().getItemCount());
        View row = rvKits.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("Дом", ((TextView) row.findViewById(R.id.tvTitle)).getText().toString());

        // Tapping the kit row starts the editor for a result, which is why the next started
        // activity is read as an IntentForResult.
        row.performClick();
        idle();
        ShadowActivity.IntentForResult editor = shadowOf(screen).getNextStartedActivityForResult();
        assertEquals(DrugEditActivity.class.getName(), editor.intent.getComponent().getClassName());
        Drug drug = (Drug) editor.intent.getSerializableExtra("drug");
        assertEquals("Аспирин", drug.getTitle());
        assertEquals("Ацетилсалициловая кислота", drug.getSubstance());
        // The new drug carries the catalog drug's title and substance plus the id of the tapped
        // kit.
        assertEquals(kitId, drug.getKitId());

        // The editor's OK comes back as the "added" dialog.
        shadowOf(screen).receiveResult(editor.intent, Activity.RESULT_OK, null);
        idle();
        Dialog done = ShadowDialog.getLatestDialog();
        assertTrue(done.isShowing());
        assertTrue(showsText(done.getWindow().getDecorView(), screen.getString(R.string.kit_add_done_message)));
    }

    /**
     * Opens Home, taps catalog row `row`, checks that the started intent names
     * CatalogDrugActivity, and builds that screen from it. findViewHolderForAdapterPosition
     * returns null for a row not laid out, so the idle before it is needed.
     */
    private static CatalogDrugActivity openCatalogDrug(int row) {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        idle();
        RecyclerView rvPills = home.findViewById(R.id.rvPills);
        rvPills.findViewHolderForAdapterPosition(row).itemView.performClick();
        idle();
        Intent started = shadowOf(home).getNextStartedActivity();
        assertEquals(CatalogDrugActivity.class.getName(), started.getComponent().getClassName());
        CatalogDrugActivity screen = Robolectric.buildActivity(CatalogDrugActivity.class, started).setup().get();
        idle();
        return screen;
    }

    /**
     * Depth-first walk of the view tree that returns true at the first TextView whose text equals
     * `text` exactly; it lets the dialog be checked through its decor view without knowing its
     * layout.
     */
    private static boolean showsText(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) return true;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (showsText(((ViewGroup) view).getChildAt(i), text)) return true;
            }
        }
        return false;
    }

    /**
     * Runs everything queued on the main looper, such as posted clicks and list layout.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }
}
