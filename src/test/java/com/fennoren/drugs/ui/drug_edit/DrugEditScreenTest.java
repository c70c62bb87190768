/*
 * Drives DrugEditActivity under Robolectric the way a user would: typing into its fields, tapping
 * the form picker, choosing from popup menus and a categories dialog, scrolling the date wheels
 * and pressing the toolbar Done item. After each action it checks the toast, the activity result
 * or the rows in the database. setUp stores one kit, and every new Drug in the tests is created
 * with its id. The helpers wrap each action and then advance the main looper, because pickers,
 * popups and dialogs finish their work in posted tasks. The tests cover the full save path, the
 * order of validation errors, end-date arithmetic, the photo permission flow and editing an
 * existing row.
 */
package com.fennoren.drugs.ui.drug_edit;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.support.design.widget.TabLayout;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.fennoren.drugs.R;
import com.fennoren.drugs.data.database.AppDatabase;
import com.fennoren.drugs.data.model.Category;
import com.fennoren.drugs.data.model.Drug;
import com.fennoren.drugs.data.model.Kit;
import com.fennoren.drugs.ui.screens.drug_edit.DrugEditActivity;
import com.fennoren.drugs.utils.Utils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Adding and editing a drug on DrugEditActivity, as the kit screen opens it. */
@RunWith(RobolectricTestRunner.class)
public class DrugEditScreenTest {

    private final Application app = RuntimeEnvironment.getApplication();
    private AppDatabase db;
    private long kitId;

    @Before
    public void setUp() {
        db = Utils.instanceDb();
        Kit kit = new Kit();
        kit.setTitle("Дом");
        db.kitsDao().insert(kit);
        // Read back after the insert; every drug created in the tests belongs to this kit.
        kitId = db.kitsDao().getAll().get(0).getId();
    }

    @Test
    public void aNewDrugFilledThroughEveryControlIsStoredAndReturnsOk() {
        DrugEditActivity activity = open(new Drug(kitId));
        AutoCompleteTextView etName = activity.findViewById(R.id.etName);
        // The name field offers catalog names as suggestions before anything is typed.
        assertTrue(adapterItems(etName.getAdapter()).contains("Аспирин"));

        etName.setText("Аспирин");
        field(activity, R.id.etDosage).setText("500");
        field(activity, R.id.etBalance).setText("20");
        // Form row 4 changes the screen title to drug_forms_titles[4], and the saved drug gets
        // form 4.
        clickForm(activity, 4);
        assertEquals(formTitle(4), text(activity, R.id.tvTitle));

        // Popup positions: dosage type 1 and reception 1 are stored as the same numbers, while the
        // first balance item is expected to be stored as balance type 8.
        pickPopupItem(activity, R.id.btnDosageType, 1);
        pickPopupItem(activity, R.id.btnBalanceType, 0);
        pickPopupItem(activity, R.id.btnReceptions, 1);
        pickCategories(activity, 0, 2);
        assertEquals(app.getResources().getStringArray(R.array.drug_dosage_type)[1], text(activity, R.id.btnDosageType));
        // Category rows 0 and 2 are joined with ", " in row order on the filter button.
        assertEquals(app.getString(R.string.categories_default_1) + ", " + app.getString(R.string.categories_default_3),
                text(activity, R.id.btnFilter));

        // Start date 05.03.2020 on the wheels; end date 10 months later on the count tab.
        click(activity, R.id.btnDateStart);
        // The date wheels are visible only while a date is being picked, and Done hides them
        // again.
        assertEquals(View.VISIBLE, activity.findViewById(R.id.viewDate).getVisibility());
        // Wheel positions are zero-based: day 4 is day 5, month 2 is the third month, and the year
        // position counts from 2015, so 2020 - 2015 = 5 selects 2020.
        spinWheels(activity, 4, 2, 2020 - 2015);
        click(activity, R.id.btnDone);
        assertEquals("05.03.2020", text(activity, R.id.btnDateStart));
        assertEquals(View.GONE, activity.findViewById(R.id.viewDate).getVisibility());
        // Count row 9 stands for 10 and unit row 2 for months, so the end date moves from month 3
        // of 2020 to month 1 of 2021 and keeps day 5.
        pickCount(activity, 9, 2);
        assertEquals("05.01.2021", text(activity, R.id.btnDateEnd));

        done(activity);
        List<Drug> stored = db.drugsDao().getByKitId(kitId);
        assertEquals(1, stored.size());
        Drug drug = stored.get(0);
        assertEquals("Аспирин", drug.getTitle());
        assertEquals(4, drug.getForm());
        assertEquals(1, drug.getDosageType());
        assertEquals(8, drug.getBalanceType());
        assertEquals(1, drug.getReception());
        assertEquals("20", drug.getBalanceValue());
        assertEquals("05.01.2021", drug.getEndDate());
        assertEquals(2, drug.getCategories().size());
        // Categories are saved in dialog row order, and the rows follow categoriesDao().getAll(),
        // so the second saved category is the third stored one.
        assertEquals(db.categoriesDao().getAll().get(2).getId(), drug.getCategories().get(1).getId());
        assertTrue(activity.isFinishing());
        // A successful save finishes the editor with RESULT_OK for the screen that opened it.
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
    }

    @Test
    public void savingStopsAtTheFirstMissingFieldInOrder() {
        DrugEditActivity activity = open(new Drug(kitId));
        // Each expectError presses Done, reads the latest toast and checks that the screen stayed
        // open, so every step adds only the field the previous error named.
        expectError(activity, R.string.drug_edit_error_name);
        field(activity, R.id.etName).setText("Бромгексин");
        expectError(activity, R.string.drug_edit_error_category);
        pickCategories(activity, 1);
        expectError(activity, R.string.drug_edit_error_reception);
        pickPopupItem(activity, R.id.btnReceptions, 0);
        expectError(activity, R.string.drug_edit_error_balance);
        field(activity, R.id.etBalance).setText("3");
        // A balance value alone is not enough; the error stays until a balance unit is picked as
        // well.
        expectError(activity, R.string.drug_edit_error_balance);
        pickPopupItem(activity, R.id.btnBalanceType, 1);
        expectError(activity, R.string.drug_edit_error_date_start);
        click(activity, R.id.btnDateStart);
        // The first position of every wheel is an accepted start date, which leaves only the end
        // date missing.
        spinWheels(activity, 0, 0, 0);
        click(activity, R.id.btnDone);
        expectError(activity, R.string.drug_edit_error_date_end);
        // None of the failed attempts wrote a row.
        assertTrue(db.drugsDao().getByKitId(kitId).isEmpty());
    }

    @Test
    public void endDateComesFromTheDateTabOrFromACountOfUnitsAfterTheStart() {
        DrugEditActivity activity = open(new Drug(kitId));
        click(activity, R.id.btnDateStart);
        // Day position 30 is day 31 and year position 9 is 2024, which gives the last day of
        // January.
        spinWheels(activity, 30, 0, 2024 - 2015);
        click(activity, R.id.btnDone);
        assertEquals("31.01.2024", text(activity, R.id.btnDateStart));

        click(activity, R.id.btnDateEnd);
        spinWheels(activity, 14, 6, 2026 - 2015);
        click(activity, R.id.btnDone);
        // The date tab sets the end date straight from its own wheels.
        assertEquals("15.07.2026", text(activity, R.id.btnDateEnd));

        // The count is added to the start date, not to the end date set above: day 31 of January
        // plus 3 days rolls over to day 3 of February.
        pickCount(activity, 2, 0); // 3 days
        assertEquals("03.02.2024", text(activity, R.id.btnDateEnd));
        pickCount(activity, 1, 1); // 2 weeks
        assertEquals("14.02.2024", text(activity, R.id.btnDateEnd));
        // One year after the start keeps the day and month and moves the year to 2025.
        pickCount(activity, 0, 3); // 1 year
        assertEquals("31.01.2025", text(activity, R.id.btnDateEnd));
    }

    @Test
    public void galleryPhotoNeedsTheStoragePermissionThenShowsThePickedImage() throws Exception {
        DrugEditActivity activity = open(new Drug(kitId));
        ShadowActivity shadow = shadowOf(activity);
        click(activity, R.id.btnAddPhoto);
        // Without the permission, the tap only asks for READ_EXTERNAL_STORAGE.
        assertNotNull(shadow.getLastRequestedPermission());
        assertArrayEquals(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE},
                shadow.getLastRequestedPermission().requestedPermissions);
        Intent request = shadow.getNextStartedActivity(); // the system permission dialog, not the picker
        // A null intent is tolerated, since the request may record no started intent at all.
        assertNotEquals(Intent.ACTION_GET_CONTENT, request == null ? null : request.getAction());

        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        // With the permission granted, the same tap opens the content picker for images.
        click(activity, R.id.btnAddPhoto);
        Intent picker = shadow.getNextStartedActivity();
        assertEquals(Intent.ACTION_GET_CONTENT, picker.getAction());
        assertEquals("image/*", picker.getType());

        // A real 8×8 PNG in the cache dir gives the activity a file URI that it can decode as the
        // picked image.
        File png = new File(app.getCacheDir(), "photo.png");
        Bitmap bitmap = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888);
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // Delivers the file as the picker's result for that same request intent, the way a
        // returning picker would.
        shadow.receiveResult(picker, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(png)));
        // Loading the image may finish in a posted task, so the looper is advanced before the
        // preview is checked.
        idle();
        assertNotNull(((ImageView) activity.findViewById(R.id.ivPhoto)).getDrawable());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.btnDeletePhoto).getVisibility());

        // Removing the photo hides its delete button again.
        click(activity, R.id.btnDeletePhoto);
        assertEquals(View.GONE, activity.findViewById(R.id.btnDeletePhoto).getVisibility());
    }

    @Test
    public void editingAStoredDrugShowsItsFieldsAndSavesTheSameRow() {
        // The fifth stored category is attached to the drug, so the filter button should show its
        // title alone.
        Category category = db.categoriesDao().getAll().get(4);
        category.setSelected(true);
        Drug drug = new Drug(kitId);
        drug.setTitle("Лоратадин");
        List<Category> categories = new ArrayList<>();
        categories.add(category);
        drug.setCategories(categories);
        drug.setReception(0);
        drug.setForm(8);
        drug.setDosageType(0);
        drug.setBalanceValue("7");
        drug.setBalanceType(0);
        drug.setStartDate("01.02.2023");
        drug.setEndDate("01.02.2026");
        db.drugsDao().insert(drug);
        // Reread to get the generated id; the editor must update this row.
        Drug stored = db.drugsDao().getByKitId(kitId).get(0);

        DrugEditActivity activity = open(stored);
        assertEquals("Лоратадин", text(activity, R.id.etName));
        assertEquals(category.getTitle(), text(activity, R.id.btnFilter));
        assertEquals("01.02.2023", text(activity, R.id.btnDateStart));
        assertEquals("01.02.2026", text(activity, R.id.btnDateEnd));
        assertEquals(formTitle(8), text(activity, R.id.tvTitle));

        field(activity, R.id.etName).setText("Лоратадин форте");
        // Saving an existing drug updates its row: there is still one drug with the same id and
        // the new title, and the stored form is kept.
        done(activity);
        List<Drug> all = db.drugsDao().getByKitId(kitId);
        assertEquals(1, all.size());
        assertEquals(stored.getId(), all.get(0).getId());
        assertEquals("Лоратадин форте", all.get(0).getTitle());
        assertEquals(8, all.get(0).getForm());
    }

    // --- helpers ---

    private DrugEditActivity open(Drug drug) {
        // Builds the editor from DrugEditActivity.intent, for a new Drug(kitId) or for a stored
        // one.
        DrugEditActivity activity = Robolectric.buildActivity(DrugEditActivity.class,
                DrugEditActivity.intent(app, drug)).setup().get();
        idle();
        return activity;
    }

    private static void idle() {
        // idleFor moves the main-looper clock 50 ms forward and runs the tasks due by then, so
        // short delayed posts run too, not only those already due.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
    }

    private static EditText field(Activity activity, int id) {
        // The generic findViewById casts to EditText, which the AutoCompleteTextView name field
        // also satisfies.
        return activity.findViewById(id);
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        idle();
    }

    /**
     * Presses the toolbar Done item, which either saves or shows the first validation error.
     */
    private static void done(Activity activity) {
        Toolbar toolbar = activity.findViewById(R.id.toolbar);
        toolbar.getMenu().performIdentifierAction(R.id.action_done, 0);
        idle();
    }

    /**
     * Done must fail with this message and leave the activity open.
     */
    private void expectError(Activity activity, int message) {
        done(activity);
        assertEquals(app.getString(message), ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());
    }

    private String formTitle(int form) {
        // The title expected in tvTitle for a given form position.
        return app.getResources().getStringArray(R.array.drug_forms_titles)[form];
    }

    private static List<String> adapterItems(ListAdapter adapter) {
        List<String> items = new ArrayList<>();
        // String.valueOf turns each suggestion into text, whatever type the adapter holds.
        for (int i = 0; i < adapter.getCount(); i++) items.add(String.valueOf(adapter.getItem(i)));
        return items;
    }

    /** Taps the form picker's row for {@code position}. */
    private static void clickForm(Activity activity, int position) {
        RecyclerView picker = activity.findViewById(R.id.picker);
        RecyclerView.ViewHolder holder = picker.findViewHolderForAdapterPosition(position);
        // findViewHolderForAdapterPosition returns null for a row that is not laid out, so the
        // message names the row instead of ending in a NullPointerException.
        assertNotNull("form row " + position + " not laid out", holder);
        holder.itemView.performClick();
        idle();
    }

    /** Opens the popup menu of {@code anchor} and taps its item at {@code index}. */
    private static void pickPopupItem(Activity activity, int anchor, int index) {
        click(activity, anchor);
        // The popup is the latest one the application shadow recorded, so the anchor click must
        // have just opened it.
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(popup.isShowing());
        // The list sits somewhere inside the popup's content view, so the tree is searched for it.
        ListView list = findListView(popup.getContentView());
        // performItemClick with a null view still calls the item click listener with the position
        // and id.
        list.performItemClick(null, index, list.getAdapter().getItemId(index));
        idle();
    }

    private static ListView findListView(View view) {
        // Searches depth-first and returns the first ListView it meets, or null when the tree
        // holds none.
        if (view instanceof ListView) return (ListView) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                ListView found = findListView(((ViewGroup) view).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    /** Opens the categories dialog, ticks the rows and presses OK. */
    private static void pickCategories(Activity activity, int... rows) {
        click(activity, R.id.btnFilter);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        ListView list = dialog.getListView();
        // getChildAt(row) matches the row only while the dialog list is unscrolled and the row is
        // on screen; each click toggles that category.
        for (int row : rows) list.performItemClick(list.getChildAt(row), row, row);
        // The positive button commits the ticked rows to the drug.
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
    }

    /** Scrolls the three date wheels to the given adapter positions. */
    private static void spinWheels(Activity activity, int day, int month, int year) {
        // The picker takes each wheel's scrolled-to position as the chosen value, and each wheel
        // is scrolled and drained on its own.
        scrollWheel(activity, R.id.rvDays, day);
        scrollWheel(activity, R.id.rvMonths, month);
        scrollWheel(activity, R.id.rvYears, year);
    }

    private static void scrollWheel(Activity activity, int id, int position) {
        RecyclerView wheel = activity.findViewById(id);
        wheel.scrollToPosition(position);
        idle();
    }

    /** Opens the end date picker, switches to the count tab and picks count and unit rows. */
    private static void pickCount(Activity activity, int countRow, int unitRow) {
        click(activity, R.id.btnDateEnd);
        TabLayout tabs = activity.findViewById(R.id.tabs);
        // Tab 1 is the count tab, which reuses the wheels: rvDays holds the count and rvYears the
        // unit.
        tabs.getTabAt(1).select();
        idle();
        scrollWheel(activity, R.id.rvDays, countRow);
        scrollWheel(activity, R.id.rvYears, unitRow);
        // Done sets the end date to the start date plus the picked count.
        click(activity, R.id.btnDone);
    }
}
