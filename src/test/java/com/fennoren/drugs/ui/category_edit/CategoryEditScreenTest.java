/*
 * Opens CategoryEditActivity through its intent factory, with null for a new category or a stored
 * one to edit, and saves through the toolbar's done action. A new category without a title stays
 * unsaved and shows a toast; with a title it is added as the eighth row along with its
 * description. Editing a stored category fills the fields and the toolbar title from it and writes
 * back to the same row, so the count stays at seven.
 */
package com.fennoren.drugs.ui.category_edit;

import android.app.Application;
import android.os.Looper;
import android.support.v7.widget.Toolbar;
import android.widget.EditText;

import com.fennoren.drugs.R;
import com.fennoren.drugs.data.model.Category;
import com.fennoren.drugs.ui.screens.category_edit.CategoryEditActivity;
import com.fennoren.drugs.utils.Utils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Adding and editing a category on CategoryEditActivity. */
@RunWith(RobolectricTestRunner.class)
public class CategoryEditScreenTest {

    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void aNewCategoryNeedsATitleThenIsStoredWithItsDescription() {
        // A null category opens the screen for adding.
        CategoryEditActivity activity = open(null);
        done(activity);
        // With an empty title, done only shows the toast: the screen stays open and the store
        // keeps its seven defaults.
        assertEquals(app.getString(R.string.category_add_error_empty_name), ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());
        assertEquals(7, Utils.instanceDb().categoriesDao().getAll().size());

        field(activity, R.id.etTitle).setText("Перевязка");
        field(activity, R.id.etDescription).setText("Бинты и пластыри");
        done(activity);
        List<Category> all = Utils.instanceDb().categoriesDao().getAll();
        // The new category is appended after the seven defaults, so it lands at index 7.
        assertEquals(8, all.size());
        assertEquals("Перевязка", all.get(7).getTitle());
        assertEquals("Бинты и пластыри", all.get(7).getDescription());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void editingAStoredCategoryShowsItAndReplacesTheSameRow() {
        // Edits the last of the seven defaults.
        Category stored = Utils.instanceDb().categoriesDao().getAll().get(6);
        CategoryEditActivity activity = open(stored);
        assertEquals(stored.getTitle(), field(activity, R.id.etTitle).getText().toString());
        assertEquals(stored.getTitle(), ((Toolbar) activity.findViewById(R.id.toolbar)).getTitle().toString());

        field(activity, R.id.etTitle).setText("Витамины и минералы");
        field(activity, R.id.etDescription).setText("Для всей семьи");
        done(activity);
        List<Category> all = Utils.instanceDb().categoriesDao().getAll();
        // An update, not an insert: the count stays seven and index 6 keeps the same id with the
        // new title and description.
        assertEquals(7, all.size());
        assertEquals(stored.getId(), all.get(6).getId());
        assertEquals("Витамины и минералы", all.get(6).getTitle());
        assertEquals("Для всей семьи", all.get(6).getDescription());
        assertTrue(activity.isFinishing());
    }

    /**
     * Builds the screen from the intent the activity's own factory makes, then idles so the fields
     * are filled before they are read.
     */
    private CategoryEditActivity open(Category category) {
        CategoryEditActivity activity = Robolectric.buildActivity(CategoryEditActivity.class,
                CategoryEditActivity.intent(app, category)).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    private static EditText field(CategoryEditActivity activity, int id) {
        return activity.findViewById(id);
    }

    /**
     * Presses the toolbar's done action and idles so the save or error toast has happened before
     * the caller checks.
     */
    private static void done(CategoryEditActivity activity) {
        ((Toolbar) activity.findViewById(R.id.toolbar)).getMenu().performIdentifierAction(R.id.action_done, 0);
        shadowOf(Looper.getMainLooper()).idle();
    }
}
