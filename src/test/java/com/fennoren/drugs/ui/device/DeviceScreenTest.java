/*
 * Stores a kit and one device in it, then opens DeviceActivity with the stored device through the
 * activity's intent factory. The test checks the labels, then uses the toolbar menu: edit starts
 * DeviceEditActivity with the same device and leaves the screen open, while delete removes the
 * row, shows a toast and finishes. Edit is tested before delete because delete ends the activity.
 */
package com.fennoren.drugs.ui.device;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.Toolbar;
import android.widget.TextView;

import com.fennoren.drugs.R;
import com.fennoren.drugs.data.database.AppDatabase;
import com.fennoren.drugs.data.model.Device;
import com.fennoren.drugs.data.model.Kit;
import com.fennoren.drugs.ui.screens.device.DeviceActivity;
import com.fennoren.drugs.ui.screens.device_edit.DeviceEditActivity;
import com.fennoren.drugs.utils.Utils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The device screen (DeviceActivity), opened as the kit screen opens it. */
@RunWith(RobolectricTestRunner.class)
public class DeviceScreenTest {

    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void showsTheDeviceThenEditsOrDeletesItFromTheMenu() {
        // The kit is stored first so the device can belong to a kit id read back from the store.
        AppDatabase db = Utils.instanceDb();
        Kit kit = new Kit();
        kit.setTitle("Дача");
        db.kitsDao().insert(kit);
        long kitId = db.kitsDao().getAll().get(0).getId();
        Device device = new Device(kitId);
        device.setTitle("Термометр");
        device.setValue("1 шт");
        device.setBalance("2");
        // The price is stored with a comma as separator; the screen shows it with a dot, as the
        // price assertion below expects "150.5".
        device.setPrice("150,5");
        db.devicesDao().insert(device);
        // Read back from the store so the device passed on has its id set on insert.
        Device stored = db.devicesDao().getByKitId(kitId).get(0);

        DeviceActivity activity = Robolectric.buildActivity(DeviceActivity.class,
                DeviceActivity.intent(app, stored)).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Термометр", text(activity, R.id.tvName));
        assertEquals("1 шт", text(activity, R.id.tvValue));
        // Balance and price are shown through their format strings, so the expected text is built
        // with the same formats.
        assertEquals(String.format(app.getString(R.string.device_label_balance_type), "2"), text(activity, R.id.tvBalance));
        assertEquals(String.format(app.getString(R.string.price_text), "150.5"), text(activity, R.id.tvPrice));

        menu(activity, R.id.action_edit);
        Intent edit = shadowOf(activity).getNextStartedActivity();
        assertEquals(DeviceEditActivity.class.getName(), edit.getComponent().getClassName());
        assertEquals(stored.getId(), ((Device) edit.getSerializableExtra("device")).getId());
        assertFalse(activity.isFinishing());

        // Delete removes the row at once: getById returns null right after the menu action.
        menu(activity, R.id.action_delete);
        assertNull(db.devicesDao().getById(stored.getId()));
        assertEquals(app.getString(R.string.device_message_delete_done), ShadowToast.getTextOfLatestToast());
        assertTrue(activity.isFinishing());
    }

    /**
     * Triggers a toolbar menu item and idles so its effects are done before the caller asserts.
     */
    private static void menu(DeviceActivity activity, int id) {
        ((Toolbar) activity.findViewById(R.id.toolbar)).getMenu().performIdentifierAction(id, 0);
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static String text(DeviceActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}
