/*
 * Checks the diseases tab of HomeActivity under Robolectric. Each test starts from HomeActivity
 * switched to that tab by the bottom navigation, then drives the disease list, the alphabet strip,
 * the toolbar search or a row tap. Every UI action is followed by idle(), because scrolls and tab
 * switches run as tasks posted to the main looper, and without it the assertions would see the old
 * state.
 */
package com.fennoren.drugs.ui.diseases;

import android.content.Intent;
import android.os.Looper;
import android.support.design.widget.BottomNavigationView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.widget.EditText;
import android.widget.TextView;

import com.fennoren.drugs.R;
import com.fennoren.drugs.ui.screens.disease.DiseaseActivity;
import com.fennoren.drugs.ui.screens.home.HomeActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The diseases tab lists base.db's diseases, a letter or a search scrolls the list, and a
 * row opens the disease's description. A short screen lets the list really scroll.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w320dp-h300dp")
public class DiseasesTabTest {

    private HomeActivity home;
    private RecyclerView rvDiseases;

    @Before
    public void openDiseasesTab() {
        // setup() takes the activity through create, start and resume, so its views exist before
        // the tab is switched.
        home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        ((BottomNavigationView) home.findViewById(R.id.navigation)).setSelectedItemId(R.id.navigation_diseases);
        idle();
        // Looked up only after idle(), once the diseases fragment's views are in place.
        rvDiseases = home.findViewById(R.id.rvDiseases);
    }

    @Test
    public void listShowsTheDiseasesAndLetterOrSearchScrollsToTheFirstMatch() {
        assertEquals(8, rvDiseases.getAdapter().getItemCount());
        assertEquals("Ангина", rowText(0));

        RecyclerView rvAlphabet = home.findViewById(R.id.rvAlphabet);
        rvAlphabet.findViewHolderForAdapterPosition(3).itemView.performClick(); // Г
        idle();
        // Tapping letter position 3 must leave row 2 as the first fully visible row.
        assertEquals(2, topRow());
        assertEquals("Гастрит", rowText(2));

        ((Toolbar) home.findViewById(R.id.toolbar)).getMenu().performIdentifierAction(R.id.action_search, 0);
        ((EditText) home.findViewById(R.id.etSearch)).setText("ви");
        idle();
        // "ви" lands on "ОРВИ" at row 5, so the search matches inside a title and ignores case;
        // the list scrolls there from row 2.
        assertEquals(5, topRow());
        assertEquals("ОРВИ", rowText(5));
    }

    @Test
    public void diseaseRowOpensItsDescriptionFromTheDiseaseDatabase() {
        // On the short screen row 4 may not be laid out yet, and findViewHolderForAdapterPosition
        // returns null for such rows, so the row is scrolled into view first.
        rvDiseases.scrollToPosition(4);
        idle();
        rvDiseases.findViewHolderForAdapterPosition(4).itemView.performClick();
        idle();
        // Robolectric records the started intent instead of launching it, so the test builds
        // DiseaseActivity itself from that intent below.
        Intent started = shadowOf(home).getNextStartedActivity();
        assertEquals(DiseaseActivity.class.getName(), started.getComponent().getClassName());

        DiseaseActivity disease = Robolectric.buildActivity(DiseaseActivity.class, started).setup().get();
        idle();
        assertEquals("Мигрень", ((Toolbar) disease.findViewById(R.id.toolbar)).getTitle().toString());
        String description = ((TextView) disease.findViewById(R.id.tvDescription)).getText().toString();
        assertTrue(description, description.startsWith("Мигрень — хроническое неврологическое заболевание"));
        assertTrue(description, description.contains("Ведите дневник головной боли"));
    }

    private int topRow() {
        // The row a scroll targets ends up as the first completely visible one, so this reports
        // where a letter tap or a search landed.
        return ((LinearLayoutManager) rvDiseases.getLayoutManager()).findFirstCompletelyVisibleItemPosition();
    }

    private String rowText(int position) {
        return ((TextView) rvDiseases.findViewHolderForAdapterPosition(position).itemView).getText().toString();
    }

    /**
     * Runs every task queued on the main looper until none is left.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }
}
