/*
 * Drives Home's toolbar menu to the About screen, checks the intent Home starts, then builds
 * AboutActivity from that same intent and reads its name and version labels. Idling the main
 * looper after the menu tap lets any posted work run before the started intent is read.
 */
package com.fennoren.drugs.ui.about;

import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.Toolbar;
import android.widget.TextView;

import com.fennoren.drugs.R;
import com.fennoren.drugs.ui.screens.about.AboutActivity;
import com.fennoren.drugs.ui.screens.home.HomeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

/** About shows the app's name and version. */
@RunWith(RobolectricTestRunner.class)
public class AboutScreenTest {

    @Test
    public void homeMenuOpensAboutWithTheAppNameAndVersion() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        ((Toolbar) home.findViewById(R.id.toolbar)).getMenu().performIdentifierAction(R.id.action_about, 0);
        // Runs work posted by the menu handler, so the started activity is recorded before the
        // shadow is asked for it.
        shadowOf(Looper.getMainLooper()).idle();

        Intent started = shadowOf(home).getNextStartedActivity();
        assertEquals(AboutActivity.class.getName(), started.getComponent().getClassName());
        assertFalse(started.hasExtra("about"));

        // Building from the captured intent gives About exactly what Home sent, with no extra
        // added by the test.
        AboutActivity about = Robolectric.buildActivity(AboutActivity.class, started).setup().get();
        assertEquals("Аптечка", ((TextView) about.findViewById(R.id.tvName)).getText().toString());
        assertEquals("Версия 1.0", ((TextView) about.findViewById(R.id.tvVersion)).getText().toString());
    }
}
