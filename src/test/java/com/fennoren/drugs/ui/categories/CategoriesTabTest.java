/*
 * Tests the categories tab of Home: opening it by tapping its bottom navigation item, listing the
 * stored categories, starting CategoryEditActivity for a tapped row or for a new category, and the
 * delete mode toggled by the toolbar's delete action. In delete mode rows show a check box, the
 * add button gives way to a delete button, and pressing it removes the ticked categories from the
 * store and ends the mode. The third test checks that ticks are kept across a rebind of the rows
 * and a pause and resume, which reloads the categories.
 */
package com.fennoren.drugs.ui.categories;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import com.fennoren.drugs.R;
import com.fennoren.drugs.data.model.Category;
import com.fennoren.drugs.ui.screens.category_edit.CategoryEditActivity;
import com.fennoren.drugs.ui.screens.home.HomeActivity;
import com.fennoren.drugs.utils.Utils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The categories tab of Home (CategoriesFragment). */
@RunWith(RobolectricTestRunner.class)
public class CategoriesTabTest {

    /**
     * Source of the default category titles the assertions compare against.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void listsTheDefaultCategoriesAndOpensTheEditorForARowOrANewOne() {
        HomeActivity home = openCategoriesTab().get();
        RecyclerView list = home.findViewById(R.id.rvCategories);
        // A fresh store holds seven default categories, and row 0 shows the first of them.
        assertEquals(7, list.getAdapter().getItemCount());
        assertEquals(app.getString(R.string.categories_default_1), rowTitle(list, 0));

        // The tapped row 2 must carry the id of the store's third category, so list order follows
        // the order getAll returns.
        row(list, 2).performClick();
        Intent edit = shadowOf(home).getNextStartedActivity();
        assertEquals(CategoryEditActivity.class.getName(), edit.getComponent().getClassName());
        Category category = (Category) edit.getSerializableExtra("category");
        assertEquals(Utils.instanceDb().categoriesDao().getAll().get(2).getId(), category.getId());
        assertEquals(app.getString(R.string.categories_default_3), category.getTitle());

        // The add button opens the same editor with no "category" extra, which the editor reads as
        // a new category.
        home.findViewById(R.id.btnAdd).performClick();
        Intent add = shadowOf(home).getNextStartedActivity();
        assertEquals(CategoryEditActivity.class.getName(), add.getComponent().getClassName());
        assertFalse(add.hasExtra("category"));
    }

    @Test
    public void deleteModeRemovesTheTickedCategoriesAndEnds() {
        HomeActivity home = openCategoriesTab().get();
        RecyclerView list = home.findViewById(R.id.rvCategories);
        // The delete button stays hidden until delete mode is switched on from the toolbar.
        assertEquals(View.GONE, home.findViewById(R.id.btnDelete).getVisibility());
        ((Toolbar) home.findViewById(R.id.toolbar)).getMenu().performIdentifierAction(R.id.action_delete, 0);
        idle();
        assertEquals(View.VISIBLE, home.findViewById(R.id.btnDelete).getVisibility());
        assertEquals(View.GONE, home.findViewById(R.id.btnAdd).getVisibility());
        assertEquals(View.VISIBLE, row(list, 0).findViewById(R.id.check).getVisibility());

        // A tick can be set either by tapping the whole row (row 1) or by tapping its check box
        // (row 3); both must count.
        row(list, 1).performClick();
        row(list, 3).findViewById(R.id.check).performClick();
        home.findViewById(R.id.btnDelete).performClick();
        idle();

        List<String> titles = new ArrayList<>();
        for (Category category : Utils.instanceDb().categoriesDao().getAll()) titles.add(category.getTitle());
        // Rows 1 and 3 held default_2 and default_4, so five of seven remain, and the list shows
        // the same five.
        assertEquals(5, titles.size());
        assertFalse(titles.contains(app.getString(R.string.categories_default_2)));
        assertFalse(titles.contains(app.getString(R.string.categories_default_4)));
        assertEquals(5, list.getAdapter().getItemCount());
        assertEquals(View.GONE, home.findViewById(R.id.btnDelete).getVisibility());
        assertEquals(View.VISIBLE, home.findViewById(R.id.btnAdd).getVisibility());
        // Once the mode ends, the rebound rows have no check view at all.
        assertNull(row(list, 0).findViewById(R.id.check));
    }

    @Test
    public void ticksSurviveARebindOfTheListAndATapUnticks() {
        // The controller is kept so the test can pause and resume the activity later.
        ActivityController<HomeActivity> controller = openCategoriesTab();
        HomeActivity home = controller.get();
        RecyclerView list = home.findViewById(R.id.rvCategories);
        Menu menu = ((Toolbar) home.findViewById(R.id.toolbar)).getMenu();
        menu.performIdentifierAction(R.id.action_delete, 0);
        idle();
        row(list, 1).performClick();
        row(list, 3).performClick();
        // Pressing the action again rebinds every row while delete mode stays on, so row 1's tick
        // must come from state kept outside the row views.
        menu.performIdentifierAction(R.id.action_delete, 0); // binds every row again
        idle();
        assertTrue(((CheckBox) row(list, 1).findViewById(R.id.check)).isChecked());
        assertFalse(((CheckBox) row(list, 2).findViewById(R.id.check)).isChecked());
        // Ticks must survive the categories being reloaded as new objects, so they cannot depend
        // on the old instances.
        controller.pause().resume(); // reloads the categories as new objects
        idle();
        assertTrue(((CheckBox) row(list, 1).findViewById(R.id.check)).isChecked());

        // Tapping the ticked row 1 unticks it, so the delete removes only default_4 and six
        // categories remain.
        row(list, 1).performClick();
        home.findViewById(R.id.btnDelete).performClick();
        idle();

        List<String> titles = new ArrayList<>();
        for (Category category : Utils.instanceDb().categoriesDao().getAll()) titles.add(category.getTitle());
        assertEquals(6, titles.size());
        assertTrue(titles.contains(app.getString(R.string.categories_default_2)));
        assertFalse(titles.contains(app.getString(R.string.categories_default_4)));
    }

    /**
     * Opens Home, idles, taps the categories item in the bottom navigation and idles again so the
     * tab's list is bound; returns the controller so callers can drive the lifecycle.
     */
    private static ActivityController<HomeActivity> openCategoriesTab() {
        ActivityController<HomeActivity> controller = Robolectric.buildActivity(HomeActivity.class).setup();
        idle();
        controller.get().findViewById(R.id.navigation_categories).performClick();
        idle();
        return controller;
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Fails with a message naming the position when the row has no holder, which happens when it
     * is not laid out.
     */
    private static View row(RecyclerView list, int position) {
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        assertNotNull("row " + position + " not laid out", holder);
        return holder.itemView;
    }

    private static String rowTitle(RecyclerView list, int position) {
        return ((TextView) row(list, position).findViewById(R.id.tvTitle)).getText().toString();
    }
}
