/*
 * Robolectric tests for the kits tab of HomeActivity. openKitsTab builds HomeActivity, selects the
 * kits navigation item and returns the view of the fragment tagged "kits". The home controller is
 * kept in a field so that a test can pause the activity, change the database and resume it, making
 * the tab reload. Rows are read from the rvKits list by adapter position.
 */
package com.fennoren.drugs.ui.kits;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.support.constraint.ConstraintLayout;
import android.support.design.widget.BottomNavigationView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.fennoren.drugs.R;
import com.fennoren.drugs.data.database.AppDatabase;
import com.fennoren.drugs.data.model.Category;
import com.fennoren.drugs.data.model.Device;
import com.fennoren.drugs.data.model.Drug;
import com.fennoren.drugs.data.model.Kit;
import com.fennoren.drugs.ui.screens.home.HomeActivity;
import com.fennoren.drugs.ui.screens.kit.KitActivity;
import com.fennoren.drugs.ui.screens.kit_edit.KitEditActivity;
import com.fennoren.drugs.utils.Utils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.Collections;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class KitsTabTest {

    private final AppDatabase db = Utils.instanceDb();
    private ActivityController<HomeActivity> home;

    @Test
    public void emptyTabShowsAKitSavedWhilePausedWithItsFillLevel() {
        View tab = openKitsTab();
        assertEquals(View.VISIBLE, tab.findViewById(R.id.emptyView).getVisibility());
        assertEquals(View.GONE, tab.findViewById(R.id.contentView).getVisibility());

        home.pause();
        long kitId = insertKit("Дом", "Кухня");
        Category first = db.categoriesDao().getAll().get(0);
        first.setSelected(true);
        Drug drug = new Drug(kitId);
        drug.setTitle("Аспирин");
        // The drug's only category is marked selected before it is attached.
        drug.setCategories(Collections.singletonList(first));
        db.drugsDao().insert(drug);
        Device device = new Device(kitId);
        device.setTitle("Термометр");
        // The device has an empty price and no other fields set.
        device.setPrice("");
        db.devicesDao().insert(device);
        home.resume();
        idle();

        assertEquals(View.GONE, tab.findViewById(R.id.emptyView).getVisibility());
        assertEquals(View.VISIBLE, tab.findViewById(R.id.contentView).getVisibility());
        View row = row(tab, 0);
        assertEquals("Дом", ((TextView) row.findViewById(R.id.tvTitle)).getText().toString());
        assertEquals("Кухня", ((TextView) row.findViewById(R.id.tvLocation)).getText().toString());
        View level = row.findViewById(R.id.viewLevel);
        // One drug and one device, each a third of a category, over the 7 stored categories plus
        // the devices one.
        assertEquals(1 / 12f, ((ConstraintLayout.LayoutParams) level.getLayoutParams()).matchConstraintPercentHeight, 1e-4);
        // The fill bar is red at this level.
        assertEquals(tab.getResources().getColor(R.color.red), ((ColorDrawable) level.getBackground()).getColor());
    }

    @Test
    public void addButtonOpensANewKitAndARowOpensItsKit() {
        long kitId = insertKit("Дача", "");
        View tab = openKitsTab();
        assertEquals(View.GONE, row(tab, 0).findViewById(R.id.tvLocation).getVisibility());

        tab.findViewById(R.id.btnAdd).performClick();
        Intent add = shadowOf(home.get()).getNextStartedActivity();
        assertEquals(KitEditActivity.class.getName(), add.getComponent().getClassName());
        assertFalse(add.hasExtra("kitId"));

        row(tab, 0).performClick();
        Intent open = shadowOf(home.get()).getNextStartedActivity();
        assertEquals(KitActivity.class.getName(), open.getComponent().getClassName());
        assertEquals(kitId, open.getLongExtra("kitId", -1));
    }

    private View openKitsTab() {
        // setup() brings HomeActivity to resumed, and selecting navigation_kits shows the kits
        // fragment after idle.
        home = Robolectric.buildActivity(HomeActivity.class).setup();
        ((BottomNavigationView) home.get().findViewById(R.id.navigation)).setSelectedItemId(R.id.navigation_kits);
        idle();
        return home.get().getSupportFragmentManager().findFragmentByTag("kits").getView();
    }

    private long insertKit(String title, String location) {
        Kit kit = new Kit();
        kit.setTitle(title);
        kit.setLocation(location);
        db.kitsDao().insert(kit);
        // get(0) is the new kit only because each test here stores a single kit into an empty
        // table.
        return db.kitsDao().getAll().get(0).getId();
    }

    private static View row(View tab, int position) {
        RecyclerView rv = tab.findViewById(R.id.rvKits);
        // This returns null-based failures if the list has not been laid out yet. The holders
        // exist here because setup and idle ran layout.
        return rv.findViewHolderForAdapterPosition(position).itemView;
    }

    private static void idle() {
        // This drains the main looper so the tab's posted work has run.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
