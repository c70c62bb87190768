/*
 * Robolectric tests for the kit screen, KitActivity, run against the database handle from
 * Utils.instanceDb(). Before each test, seedKit stores the kit "Дом" with three drugs and two
 * devices, and each test then calls open to start the activity for a kit. Helpers such as
 * chooseFilter, openFilter and menu click views and then call idle to drain the main looper, so
 * the screen's posted work has run before a test asserts on rows, dialogs or started intents.
 * rowTitles lays the list out at a fixed size so that every adapter position has a view holder,
 * and row and text read from those holders. The activity and controller fields are set by open, so
 * open must run before any helper that touches activity.
 */
package com.fennoren.drugs.ui.kit;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.support.v4.app.DialogFragment;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.fennoren.drugs.R;
import com.fennoren.drugs.data.database.AppDatabase;
import com.fennoren.drugs.data.model.Category;
import com.fennoren.drugs.data.model.Device;
import com.fennoren.drugs.data.model.Drug;
import com.fennoren.drugs.data.model.Kit;
import com.fennoren.drugs.ui.screens.about.AboutActivity;
import com.fennoren.drugs.ui.screens.category_edit.CategoryEditActivity;
import com.fennoren.drugs.ui.screens.device_edit.DeviceEditActivity;
import com.fennoren.drugs.ui.screens.drug_edit.DrugEditActivity;
import com.fennoren.drugs.ui.screens.kit.KitActivity;
import com.fennoren.drugs.ui.screens.kit_edit.KitEditActivity;
import com.fennoren.drugs.utils.Utils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.text.NumberFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The kit "Дом": Аспирин (expired), Ибупрофен (ends within a week) and Смекта (ends in two months)
 * in the second stored category, Смекта also in the first one, and two devices.
 */
@RunWith(RobolectricTestRunner.class)
public class KitScreenTest {

    /**
     * Tests write through these DAOs, and the assertions rely on the activity seeing the same data
     * when it loads.
     */
    private final AppDatabase db = Utils.instanceDb();
    private long kitId;
    private Category first;
    private Category second;
    /**
     * This is the localized title of the devices group, which shows both as a header row and
     * inside the filter label.
     */
    private String devices;
    private KitActivity activity;
    /**
     * The controller is kept so that the share test can pause and resume the same activity and
     * make it reload.
     */
    private ActivityController<KitActivity> controller;

    /**
     * seedKit needs at least two categories to be stored already, because categories.get(1) fails
     * otherwise. Prices are strings with comma decimals, and end dates are relative to today, so
     * each expiry case holds on any run date.
     */
    @Before
    public void seedKit() {
        kitId = insertKit("Дом");
        List<Category> categories = db.categoriesDao().getAll();
        first = categories.get(0);
        second = categories.get(1);
        devices = RuntimeEnvironment.getApplication().getString(R.string.category_devices_title);
        // Аспирин ended 10 days ago, Ибупрофен ends in 4 days with no price, and Смекта ends in 60
        // days and is in both categories, so it shows under two headers.
        insertDrug(kitId, "Аспирин", -10, "10,5", second);
        insertDrug(kitId, "Ибупрофен", 4, "", second);
        insertDrug(kitId, "Смекта", 60, "20", second, first);
        insertDevice("Термометр", "100");
        // Both devices take kitId from the field, so they belong to "Дом".
        insertDevice("Тонометр", "5,25");
    }

    @Test
    public void itemsAreGroupedUnderCategoryHeadersLargestGroupFirst() {
        open(kitId);

        assertEquals("Дом", toolbar().getTitle().toString());
        assertEquals(Arrays.asList(second.getTitle(), "Аспирин", "Ибупрофен", "Смекта",
                devices, "Термометр / 1", "Тонометр / 1", first.getTitle(), "Смекта"), rowTitles());
        // Row 1 is Аспирин, whose balance "10" with type 0 reads "10 таб.", and row 5 is
        // Термометр, whose balance "2" reads "2 шт.". Both rows exist only because rowTitles has
        // already laid out the list.
        assertEquals("10 таб.", text(row(1), R.id.tvBalance));
        assertEquals("2 шт.", text(row(5), R.id.tvBalance));
    }

    @Test
    public void filterDialogFiltersTheListAndNamesTheFilter() {
        open(kitId);

        // A radio click alone applies a date filter: "deadline" keeps only the expired Аспирин,
        // and "week deadline" keeps only Ибупрофен, which ends in 4 days.
        chooseFilter(R.id.radioDeadline);
        assertEquals(Arrays.asList(second.getTitle(), "Аспирин"), rowTitles());
        assertEquals(activity.getString(R.string.kit_filter_deadline), filterLabel());

        chooseFilter(R.id.radioWeekDeadline);
        assertEquals(Arrays.asList(second.getTitle(), "Ибупрофен"), rowTitles());
        assertEquals(activity.getString(R.string.kit_filter_week_deadline), filterLabel());

        View dialog = openFilter();
        RecyclerView categories = dialog.findViewById(R.id.rvCategories);
        // Clicking position 1 in the dialog's category list and then pressing btnDone takes second
        // out of the list and ends the week-deadline filter, since Смекта under first and both
        // devices come back. The label joins the remaining group titles with ", ".
        categories.findViewHolderForAdapterPosition(1).itemView.performClick();
        dialog.findViewById(R.id.btnDone).performClick();
        idle();
        assertEquals(Arrays.asList(devices, "Термометр / 1", "Тонометр / 1", first.getTitle(), "Смекта"), rowTitles());
        assertTrue(filterLabel().startsWith(first.getTitle() + ", "));
        assertTrue(filterLabel().endsWith(", " + devices));
        assertFalse(filterLabel().contains(second.getTitle()));

        chooseFilter(R.id.radioAll);
        // With radioAll, all 9 seeded rows are back.
        assertEquals(9, rowTitles().size());
        assertEquals(activity.getString(R.string.kit_filter_all), filterLabel());
    }

    @Test
    public void filterThatHidesEverythingShowsTheEmptyFilterText() {
        // insertKit returns the highest id, which is this new kit and not "Дом".
        long workKit = insertKit("Работа");
        insertDrug(workKit, "Смекта", 60, "", first);
        open(workKit);

        // The only drug here ends in 60 days, so the deadline filter hides everything. The empty
        // view then shows the filter text, and btnFilter stays visible so that the filter can be
        // changed.
        chooseFilter(R.id.radioDeadline);

        assertEquals(View.VISIBLE, activity.findViewById(R.id.emptyView).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.contentView).getVisibility());
        assertEquals(activity.getString(R.string.kit_label_empty_filter), text(activity.getWindow().getDecorView(), R.id.tvEmptyTitle));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.btnFilter).getVisibility());
    }

    @Test
    public void fabItemsStartTheEditorsForThisKitAndAnAddedDrugShowsTheDoneDialog() {
        open(kitId);
        ShadowActivity shadow = shadowOf(activity);

        // Label positions 0, 1 and 2 open the category, device and drug editors. Only the drug
        // editor is started for a result, with request code 100. The new Device and Drug carry
        // this kit's id and id 0.
        activity.onRFACItemLabelClick(0, null);
        Intent categoryEdit = shadow.getNextStartedActivity();
        assertEquals(CategoryEditActivity.class.getName(), categoryEdit.getComponent().getClassName());
        assertFalse(categoryEdit.hasExtra("category"));

        activity.onRFACItemLabelClick(1, null);
        Intent deviceEdit = shadow.getNextStartedActivity();
        assertEquals(DeviceEditActivity.class.getName(), deviceEdit.getComponent().getClassName());
        Device device = (Device) deviceEdit.getSerializableExtra("device");
        assertEquals(kitId, device.getKitId());
        assertEquals(0, device.getId());

        activity.onRFACItemLabelClick(2, null);
        ShadowActivity.IntentForResult drugEdit = shadow.getNextStartedActivityForResult();
        assertEquals(DrugEditActivity.class.getName(), drugEdit.intent.getComponent().getClassName());
        assertEquals(100, drugEdit.requestCode);
        Drug drug = (Drug) drugEdit.intent.getSerializableExtra("drug");
        assertEquals(kitId, drug.getKitId());
        assertEquals(0, drug.getId());

        // Passing the same intent makes Robolectric match the pending request. A cancelled result
        // must leave no dialog, and this check depends on no dialog having been shown earlier in
        // this test.
        shadow.receiveResult(drugEdit.intent, Activity.RESULT_CANCELED, null);
        idle();
        assertNull(ShadowDialog.getLatestDialog());
        shadow.receiveResult(drugEdit.intent, Activity.RESULT_OK, null);
        idle();
        Dialog done = ShadowDialog.getLatestDialog();
        assertTrue(done.isShowing());
        assertTrue(hasText(done.getWindow().getDecorView(), activity.getString(R.string.kit_add_done_message)));
    }

    @Test
    public void priceMenuShowsTheTotalCountingEachItemOnce() {
        open(kitId);

        menu(R.id.action_price);

        // 10,5 + 0 + 20 (Смекта, listed twice) + 100 + 5,25
        String total = NumberFormat.getCurrencyInstance(Locale.getDefault()).format(135.75);
        // The dialog body is a format string with one placeholder, filled with the total in the
        // default locale's currency format.
        assertEquals(String.format(activity.getString(R.string.kit_alert_all_price_body), total), dialogMessage());
    }

    @Test
    public void infoButtonOfACategoryHeaderShowsItsDescription() {
        second.setDescription("Обезболивающие и жаропонижающие");
        // The description is stored by inserting the already stored category again, before the
        // screen opens.
        db.categoriesDao().insert(second);
        open(kitId);
        // This call only lays out the list so that row() can find view holders.
        rowTitles();

        // Row 7 is first's header and its info button is expected to be hidden. Row 0 is second's
        // header, whose description the dialog shows.
        assertEquals(View.INVISIBLE, row(7).findViewById(R.id.btnInfo).getVisibility());
        row(0).findViewById(R.id.btnInfo).performClick();
        idle();

        assertEquals("Обезболивающие и жаропонижающие", dialogMessage());
    }

    @Test
    public void shareWritesTheKitAsHtmlAndOffersItThroughTheFileProvider() throws Exception {
        open(kitId);

        menu(R.id.action_send);

        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        Uri stream = send.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("content", stream.getScheme());
        assertEquals("com.fennoren.drugs.provider", stream.getAuthority());
        assertEquals("Аптечка Дом.html", stream.getLastPathSegment());
        File file = new File(activity.getCacheDir(), stream.getLastPathSegment());
        String html = new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
        assertTrue(html.contains("<h1>Аптечка «Дом»</h1>"));
        assertTrue(html.contains("<tr><td>Аспирин</td><td>01.01.2020</td><td>" + date(-10) + "</td><td>10 таб.</td></tr>"));

        // Under a filter the whole kit is shared, as it is after a drug is added and one deleted.
        View dialog = openFilter();
        ((RecyclerView) dialog.findViewById(R.id.rvCategories)).findViewHolderForAdapterPosition(1).itemView.performClick();
        dialog.findViewById(R.id.btnDone).performClick();
        idle();
        insertDrug(kitId, "Нурофен", 30, "", second);
        // This deletes the first drug that getByKitId returns, and the assertion below expects
        // that to be Аспирин.
        db.drugsDao().delete(db.drugsDao().getByKitId(kitId).get(0));
        // Pausing and resuming makes the activity reload the changed drugs before the second
        // share, while the category filter stays applied.
        controller.pause().resume();
        idle();
        menu(R.id.action_send);
        // Reading the same file again works because the name comes from the kit title, so the
        // second share overwrites it.
        html = new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
        assertTrue(html.contains("<td>Нурофен</td>"));
        assertFalse(html.contains("<td>Аспирин</td>"));
        assertTrue(html.contains("<td>Ибупрофен</td>"));
    }

    @Test
    public void editAndAboutMenuItemsOpenTheirScreens() {
        open(kitId);

        // The edit item passes the kit as the long extra "kitId".
        menu(R.id.action_edit);
        Intent edit = shadowOf(activity).getNextStartedActivity();
        assertEquals(KitEditActivity.class.getName(), edit.getComponent().getClassName());
        assertEquals(kitId, edit.getLongExtra("kitId", -1));

        menu(R.id.action_about);
        Intent about = shadowOf(activity).getNextStartedActivity();
        assertEquals(AboutActivity.class.getName(), about.getComponent().getClassName());
    }

    private void open(long id) {
        // setup() runs the activity through create, start and resume, with the intent built from
        // the stored Kit.
        controller = Robolectric.buildActivity(KitActivity.class,
                KitActivity.intent(RuntimeEnvironment.getApplication(), db.kitsDao().getById(id))).setup();
        activity = controller.get();
        idle();
    }

    private View openFilter() {
        activity.findViewById(R.id.btnFilter).performClick();
        idle();
        // Clicking btnFilter shows a DialogFragment under the tag "fragment_edit_name", and its
        // content view is returned for clicking inside.
        return ((DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("fragment_edit_name")).getView();
    }

    private void chooseFilter(int buttonId) {
        openFilter().findViewById(buttonId).performClick();
        idle();
    }

    private String filterLabel() {
        return text(activity.getWindow().getDecorView(), R.id.tvFilter);
    }

    private Toolbar toolbar() {
        return activity.findViewById(R.id.toolbar);
    }

    private void menu(int itemId) {
        // performIdentifierAction runs the same handler as tapping the toolbar item, and idle then
        // lets any dialog or started activity appear.
        toolbar().getMenu().performIdentifierAction(itemId, 0);
        idle();
    }

    private static String dialogMessage() {
        // This reads the message view of the latest dialog, so it works only for dialogs that have
        // android.R.id.message.
        return ((TextView) ShadowDialog.getLatestDialog().findViewById(android.R.id.message)).getText().toString();
    }

    /** Lays the whole list out and reads every row's title. */
    private List<String> rowTitles() {
        RecyclerView rv = activity.findViewById(R.id.rvDrugs);
        // Without an explicit measure and layout the RecyclerView creates no holders, and
        // findViewHolderForAdapterPosition returns null. 10000 px is tall enough for all 9 rows at
        // once.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(10000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 10000);
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < rv.getAdapter().getItemCount(); i++) {
            titles.add(text(row(i), R.id.tvTitle));
        }
        return titles;
    }

    private View row(int position) {
        return ((RecyclerView) activity.findViewById(R.id.rvDrugs)).findViewHolderForAdapterPosition(position).itemView;
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    private static boolean hasText(View view, String text) {
        // This is a depth-first search over the view tree. contentEquals compares the String with
        // the TextView's CharSequence, whatever its type.
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return true;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (hasText(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    private long insertKit(String title) {
        Kit kit = new Kit();
        kit.setTitle(title);
        db.kitsDao().insert(kit);
        long id = 0;
        // The DAO's insert returns no id, so the newest kit is found as the largest id among all
        // stored kits.
        for (Kit k : db.kitsDao().getAll()) {
            id = Math.max(id, k.getId());
        }
        return id;
    }

    /**
     * Each drug gets balance "10" with type 0 and a fixed start date, and only the end date
     * varies. The selected flag is set on the passed Category objects themselves, so first and
     * second keep it set.
     */
    private void insertDrug(long kit, String title, int endInDays, String price, Category... categories) {
        Drug drug = new Drug(kit);
        drug.setTitle(title);
        drug.setBalanceValue("10");
        drug.setBalanceType(0);
        drug.setStartDate("01.01.2020");
        drug.setEndDate(date(endInDays));
        drug.setPrice(price);
        for (Category category : categories) {
            category.setSelected(true);
        }
        drug.setCategories(new ArrayList<>(Arrays.asList(categories)));
        db.drugsDao().insert(drug);
    }

    private void insertDevice(String title, String price) {
        Device device = new Device(kitId);
        device.setTitle(title);
        device.setValue("1");
        device.setBalance("2");
        device.setPrice(price);
        db.devicesDao().insert(device);
    }

    private static String date(int daysFromToday) {
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.DAY_OF_MONTH, daysFromToday);
        // Locale.US keeps the digits ASCII in the "dd.MM.yyyy" form that the screen and the HTML
        // show.
        return new SimpleDateFormat("dd.MM.yyyy", Locale.US).format(calendar.getTime());
    }

    private static void idle() {
        // This runs every task queued on the main looper, so work the activity posted finishes
        // before the next assertion.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
