/*
 * Checks that the pills tab of HomeActivity scrolls its catalog list to the first matching drug,
 * either from a letter tapped in the alphabet strip or from text typed into the toolbar search.
 * Both lists are RecyclerViews on a short screen, so the helpers scroll each strip row into view
 * before reading or clicking it. Every step drains the main looper before the first completely
 * visible list row is read.
 */
package com.fennoren.drugs.ui.drugs;

import android.graphics.Color;
import android.os.Looper;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.widget.EditText;
import android.widget.TextView;

import com.fennoren.drugs.R;
import com.fennoren.drugs.ui.screens.home.HomeActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The pills tab's alphabet strip and toolbar search scroll the catalog list. A short screen
 * (two or three rows visible) lets the list really scroll.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w320dp-h300dp")
public class CatalogDrugsTabTest {

    private HomeActivity home;
    private RecyclerView rvPills;
    private RecyclerView rvAlphabet;

    @Before
    public void startHome() {
        home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        idle();
        rvPills = home.findViewById(R.id.rvPills);
        rvAlphabet = home.findViewById(R.id.rvAlphabet);
    }

    @Test
    public void letterInTheAlphabetStripScrollsToTheFirstDrugWithIt() {
        // The strip holds exactly these letters in this order; reading it lays out every letter
        // once.
        assertEquals("АБВГДЕЁЖЗИЙКЛМНОПРСТУФХЦЧШЩЭЮЯ", stripLetters());

        TextView letter = clickLetter('Л');
        assertEquals(3, topRow());
        assertEquals("Лоратадин", rowText(3));
        // The tapped letter is drawn in white.
        assertEquals(Color.WHITE, letter.getCurrentTextColor());

        // A letter no drug starts with leaves the list where it is.
        clickLetter('Я');
        assertEquals(3, topRow());
        clickLetter('Б');
        // Б moves the list back up to row 1, so the scroll works in both directions.
        assertEquals(1, topRow());
    }

    @Test
    public void toolbarSearchScrollsToTheFirstCaseInsensitiveMatch() {
        ((Toolbar) home.findViewById(R.id.toolbar)).getMenu().performIdentifierAction(R.id.action_search, 0);
        idle();
        assertTrue(home.findViewById(R.id.search).isShown());
        EditText etSearch = home.findViewById(R.id.etSearch);

        // Upper-case "ТАМОЛ" matches inside "Парацетамол", so the search ignores case and need not
        // start at the beginning of a title.
        etSearch.setText("ТАМОЛ");
        idle();
        assertEquals(5, topRow());
        assertEquals("Парацетамол", rowText(5));

        etSearch.setText("нет такого");
        idle();
        // A search with no match leaves the list at the last hit.
        assertEquals(5, topRow());

        home.findViewById(R.id.btnClose).performClick();
        idle();
        assertFalse(home.findViewById(R.id.search).isShown());
        // Closing the bar hides it and clears the typed text.
        assertEquals("", etSearch.getText().toString());
    }

    /** The row that the list scrolled to sits fully visible at the top. */
    private int topRow() {
        return ((LinearLayoutManager) rvPills.getLayoutManager()).findFirstCompletelyVisibleItemPosition();
    }

    private String rowText(int position) {
        return ((TextView) rvPills.findViewHolderForAdapterPosition(position).itemView).getText().toString();
    }

    private TextView letterView(int position) {
        // The strip is only partly laid out on this screen, so a letter's row is scrolled into
        // view before its view holder can be found.
        rvAlphabet.scrollToPosition(position);
        idle();
        return rvAlphabet.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.tvChar);
    }

    private String stripLetters() {
        StringBuilder letters = new StringBuilder();
        for (int i = 0; i < rvAlphabet.getAdapter().getItemCount(); i++) {
            letters.append(letterView(i).getText());
        }
        return letters.toString();
    }

    private TextView clickLetter(char letter) {
        // A letter's adapter position is its index in the strip text, so the strip is read again
        // before every click.
        int position = stripLetters().indexOf(letter);
        letterView(position);
        rvAlphabet.findViewHolderForAdapterPosition(position).itemView.performClick();
        idle();
        // The row is looked up again after the click, so the returned view shows its state after
        // the tap.
        return letterView(position);
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }
}
