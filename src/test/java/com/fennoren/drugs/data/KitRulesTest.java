package com.fennoren.drugs.data;

import android.content.res.Resources;

import com.fennoren.drugs.R;
import com.fennoren.drugs.data.model.Category;
import com.fennoren.drugs.data.model.Device;
import com.fennoren.drugs.data.model.Drug;
import com.fennoren.drugs.data.model.Kit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

import static org.junit.Assert.assertEquals;

/**
 * The rules under the kit screen and the kits tab, driven as they use them: a Kit given its drugs,
 * then setCategories(resources, categories, devices).
 */
@RunWith(RobolectricTestRunner.class)
public class KitRulesTest {

    /**
     * The app's own resources, passed to setCategories just as the screens pass them.
     */
    private final Resources resources = RuntimeEnvironment.getApplication().getResources();

    /**
     * Each selected category adds min(drugs, 3) / 3; the sum is divided by the number of all
     * categories, selected or not.
     */
    @Test
    public void levelIsTheFilledShareOfAllCategoriesAndPicksItsColour() {
        // One drug in one of three categories adds a third of a category.
        assertLevel(1 / 9f, R.color.red, kit(3, 1));
        // Four drugs count as a full category (three or more), one drug as a third.
        assertLevel(4 / 9f, R.color.orange, kit(3, 4, 1));
        // 3, 3 and 2 drugs give (1 + 1 + 2/3) / 3 = 8/9.
        assertLevel(8 / 9f, R.color.green, kit(3, 3, 3, 2));

        // The last category is unselected: its three drugs add nothing, but it still divides.
        assertLevel(5 / 12f, R.color.orange, kitWithUnselectedLast(3, 2, 0, 3));
    }

    /**
     * Dates are relative to today, so each drug falls in the same band whatever day the test runs.
     */
    @Test
    public void drugEndDateColourFollowsTheDaysTheKitCounted() {
        Category category = category(1, true);
        Drug expired = drug(category, -100, -5);
        Drug nearEnd = drug(category, -100, 5);
        Drug fresh = drug(category, -10, 60);
        Drug undated = drug(category, 0, 0);
        // Empty dates, not zero-day ones, are the case checked here; such a drug shows red.
        undated.setStartDate("");
        undated.setEndDate("");
        Kit kit = new Kit();
        kit.setDrugs(Arrays.asList(expired, nearEnd, fresh, undated));
        // Colours are read only after setCategories, the step where the kit counts the days.
        kit.setCategories(resources, Collections.singletonList(category), Collections.<Device>emptyList());

        assertEquals(R.color.red, expired.getCountEndDaysColor());
        // Four days left of a 105-day span is within its last tenth.
        assertEquals(R.color.orange, nearEnd.getCountEndDaysColor());
        assertEquals(R.color.green, fresh.getCountEndDaysColor());
        assertEquals(R.color.red, undated.getCountEndDaysColor());
    }

    private static void assertLevel(float level, int colour, Kit kit) {
        // Fractions like 1/9 are not exact in float, hence the tolerance.
        assertEquals(level, kit.getLevel(), 1e-4);
        assertEquals(colour, kit.getLevelColor());
    }

    /** A kit of `categories` selected categories; drugsPerCategory[i] drugs in category i. */
    private Kit kit(int categories, int... drugsPerCategory) {
        List<Category> list = new ArrayList<>();
        for (int i = 0; i < categories; i++) {
            list.add(category(i + 1, true));
        }
        return fill(list, drugsPerCategory);
    }

    private Kit kitWithUnselectedLast(int... drugsPerCategory) {
        List<Category> list = new ArrayList<>();
        for (int i = 0; i < drugsPerCategory.length; i++) {
            // Every category but the last is selected.
            list.add(category(i + 1, i < drugsPerCategory.length - 1));
        }
        return fill(list, drugsPerCategory);
    }

    private Kit fill(List<Category> categories, int... drugsPerCategory) {
        List<Drug> drugs = new ArrayList<>();
        for (int i = 0; i < drugsPerCategory.length; i++) {
            for (int n = 0; n < drugsPerCategory[i]; n++) {
                // Every drug runs from ten days ago to sixty ahead, the span that shows green
                // below.
                drugs.add(drug(categories.get(i), -10, 60));
            }
        }
        Kit kit = new Kit();
        kit.setDrugs(drugs);
        kit.setCategories(resources, categories, new ArrayList<Device>());
        return kit;
    }

    private static Category category(long id, boolean selected) {
        Category category = new Category("Категория " + id);
        category.setId(id);
        category.setSelected(selected);
        return category;
    }

    private static Drug drug(Category category, int startInDays, int endInDays) {
        Drug drug = new Drug(1);
        drug.setStartDate(date(startInDays));
        drug.setEndDate(date(endInDays));
        drug.setCategories(Collections.singletonList(category));
        return drug;
    }

    private static String date(int daysFromToday) {
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.DAY_OF_MONTH, daysFromToday);
        // Locale.US keeps the digits ASCII whatever the default locale is.
        return new SimpleDateFormat("dd.MM.yyyy", Locale.US).format(calendar.getTime());
    }
}
