/*
 * Checks HomeActivity's bottom navigation and its rate prompt. The first test switches through the
 * four tabs and compares, for each, the toolbar title, which menu items are visible, the fragment
 * in the container and the search hint. The rate tests count returns to the screen as pause and
 * resume cycles of one ActivityController and read dialogs back through ShadowDialog, where an
 * unchanged latest dialog means no new prompt was shown.
 */
package com.fennoren.drugs.ui.home;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.support.design.widget.BottomNavigationView;
import android.support.v4.app.Fragment;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.widget.EditText;
import android.widget.TextView;

import com.fennoren.drugs.R;
import com.fennoren.drugs.ui.screens.categories.CategoriesFragment;
import com.fennoren.drugs.ui.screens.diseases.DiseasesFragment;
import com.fennoren.drugs.ui.screens.drugs.CatalogDrugsFragment;
import com.fennoren.drugs.ui.screens.home.HomeActivity;
import com.fennoren.drugs.ui.screens.kits.KitsFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Home: the start on the pills tab, the bottom-navigation tabs and the rate-the-app prompt. */
@RunWith(RobolectricTestRunner.class)
public class HomeScreenTest {

    @Test
    public void opensOnThePillsTabAndTheBottomNavigationSwitchesTabs() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        idle();
        // Pills is the starting tab: the search item is visible and the delete item hidden.
        assertTab(home, "Лекарства", "pills", CatalogDrugsFragment.class, true, false);
        RecyclerView rvPills = home.findViewById(R.id.rvPills);
        assertTrue(rvPills.isShown());
        // Seven catalog drugs, with "Аспирин" at row 0.
        assertEquals(7, rvPills.getAdapter().getItemCount());
        assertEquals("Аспирин", ((TextView) rvPills.findViewHolderForAdapterPosition(0).itemView).getText().toString());

        // An open search bar is closed by a tab switch.
        toolbar(home).getMenu().performIdentifierAction(R.id.action_search, 0);
        assertTrue(home.findViewById(R.id.search).isShown());
        select(home, R.id.navigation_diseases);
        // Switching tabs hides an open search bar.
        assertFalse(home.findViewById(R.id.search).isShown());
        assertTab(home, "Болезни", "diseases", DiseasesFragment.class, true, false);
        // The search field's hint follows the selected tab.
        assertEquals("Поиск болезни", ((EditText) home.findViewById(R.id.etSearch)).getHint().toString());

        select(home, R.id.navigation_kits);
        // The kits tab shows neither search nor delete, and the categories tab shows only delete.
        assertTab(home, "Аптечки", "kits", KitsFragment.class, false, false);
        select(home, R.id.navigation_categories);
        assertTab(home, "Категории", "categories", CategoriesFragment.class, false, true);
        select(home, R.id.navigation_pills);
        assertTab(home, "Лекарства", "pills", CatalogDrugsFragment.class, true, false);
        assertEquals("Поиск лекарства", ((EditText) home.findViewById(R.id.etSearch)).getHint().toString());
    }

    @Test
    public void ratePromptComesOnEveryTenthReturnUntilTheUserSaysNo() {
        // setup() is the first return to Home.
        ActivityController<HomeActivity> home = Robolectric.buildActivity(HomeActivity.class).setup();
        // setup() plus 8 cycles makes 9 returns, one short of the prompt.
        returnTimes(home, 8);
        assertNull(ShadowDialog.getLatestDialog());
        // The 10th return shows the prompt, with comment_alert_body as its message.
        returnTimes(home, 1);
        AlertDialog first = latestPrompt();
        assertEquals(home.get().getString(R.string.comment_alert_body),
                ((TextView) first.findViewById(android.R.id.message)).getText().toString());

        // "Later" keeps the prompt: it comes again on the 20th return, not before.
        click(first, DialogInterface.BUTTON_NEUTRAL);
        // Nine more returns reach the 19th, and the latest dialog is still the first one, so
        // nothing new was shown.
        returnTimes(home, 9);
        assertSame(first, ShadowDialog.getLatestDialog());
        // The 20th return shows a new dialog object.
        returnTimes(home, 1);
        AlertDialog second = latestPrompt();
        assertNotSame(first, second);

        // "No" turns it off for good.
        click(second, DialogInterface.BUTTON_NEGATIVE);
        returnTimes(home, 20);
        // After "No", 20 more returns show no prompt and start no activity.
        assertSame(second, ShadowDialog.getLatestDialog());
        assertNull(shadowOf(home.get()).getNextStartedActivity());
    }

    @Test
    public void yesOnTheRatePromptOpensTheStorePageAndTurnsThePromptOff() {
        ActivityController<HomeActivity> home = Robolectric.buildActivity(HomeActivity.class).setup();
        // Nine cycles after setup make the 10th return, when the prompt appears.
        returnTimes(home, 9);
        AlertDialog prompt = latestPrompt();
        click(prompt, DialogInterface.BUTTON_POSITIVE);

        Intent store = shadowOf(home.get()).getNextStartedActivity();
        // The positive button starts an ACTION_VIEW intent for the app's store page.
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("market://details?id=com.fennoren.drugs", store.getDataString());
        // After "Yes", the 20th return brings no new prompt.
        returnTimes(home, 10);
        assertSame(prompt, ShadowDialog.getLatestDialog());
    }

    private static void assertTab(HomeActivity home, String title, String tag, Class<? extends Fragment> type,
                                  boolean searchVisible, boolean deleteVisible) {
        Menu menu = toolbar(home).getMenu();
        assertEquals(title, toolbar(home).getTitle().toString());
        assertEquals(searchVisible, menu.findItem(R.id.action_search).isVisible());
        assertEquals(deleteVisible, menu.findItem(R.id.action_delete).isVisible());
        // The shown fragment is whichever sits in R.id.container; its tag and type identify the
        // tab.
        Fragment shown = home.getSupportFragmentManager().findFragmentById(R.id.container);
        assertEquals(tag, shown.getTag());
        assertTrue(type.isInstance(shown));
        // isShown also requires the fragment's view to be attached and visible up its whole parent
        // chain.
        assertTrue(shown.getView().isShown());
    }

    private static void select(HomeActivity home, int tabId) {
        ((BottomNavigationView) home.findViewById(R.id.navigation)).setSelectedItemId(tabId);
        idle();
    }

    private static Toolbar toolbar(HomeActivity home) {
        return home.findViewById(R.id.toolbar);
    }

    private static void returnTimes(ActivityController<HomeActivity> home, int times) {
        for (int i = 0; i < times; i++) {
            // Pausing and then resuming stands for leaving Home and coming back, which is what the
            // prompt counts.
            home.pause().resume();
            idle();
        }
    }

    private static AlertDialog latestPrompt() {
        // The latest dialog must be showing, which means the prompt has just appeared.
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        return dialog;
    }

    private static void click(AlertDialog dialog, int button) {
        dialog.getButton(button).performClick();
        idle();
        // Every prompt button dismisses the dialog.
        assertFalse(dialog.isShowing());
    }

    private static void idle() {
        // Drains every task queued on the main looper.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
