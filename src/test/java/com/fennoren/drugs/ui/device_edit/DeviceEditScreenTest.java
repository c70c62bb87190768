/*
 * Opens DeviceEditActivity through its intent factory for a device of a kit stored in setUp and
 * saves with the toolbar's done action. A new device is refused with a toast until name, volume
 * and balance are filled, in that order, and nothing is stored meanwhile. Editing a stored device
 * shows its fields and writes back to the same row. The last two tests check that typed text
 * survives a stop and restart before saving, and that the gallery picker started from the photo
 * button is not started again when the activity is recreated.
 */
package com.fennoren.drugs.ui.device_edit;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.Toolbar;
import android.widget.EditText;

import com.fennoren.drugs.R;
import com.fennoren.drugs.data.database.AppDatabase;
import com.fennoren.drugs.data.model.Device;
import com.fennoren.drugs.data.model.Kit;
import com.fennoren.drugs.ui.screens.device_edit.DeviceEditActivity;
import com.fennoren.drugs.utils.Utils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Adding and editing a device on DeviceEditActivity. */
@RunWith(RobolectricTestRunner.class)
public class DeviceEditScreenTest {

    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Both set in setUp before each test.
     */
    private AppDatabase db;
    private long kitId;

    /**
     * Stores a fresh kit and reads its id back from the store's first row, so devices created by
     * the tests belong to it.
     */
    @Before
    public void setUp() {
        db = Utils.instanceDb();
        Kit kit = new Kit();
        kit.setTitle("Машина");
        db.kitsDao().insert(kit);
        kitId = db.kitsDao().getAll().get(0).getId();
    }

    @Test
    public void aNewDeviceNeedsNameVolumeAndBalanceInThatOrderThenIsStored() {
        DeviceEditActivity activity = open(new Device(kitId));
        expectError(activity, R.string.device_edit_error_name);
        field(activity, R.id.etName).setText("Бинт");
        expectError(activity, R.string.device_edit_error_volume);
        field(activity, R.id.etValue).setText("5 м");
        expectError(activity, R.string.device_edit_error_balance);
        field(activity, R.id.etBalance).setText("3");
        field(activity, R.id.etLastPrice).setText("40");
        done(activity);

        // With the three fields filled the device is stored once, under the kit, with the price
        // from etLastPrice.
        List<Device> devices = db.devicesDao().getByKitId(kitId);
        assertEquals(1, devices.size());
        assertEquals("Бинт", devices.get(0).getTitle());
        assertEquals("5 м", devices.get(0).getValue());
        assertEquals("3", devices.get(0).getBalance());
        assertEquals("40", devices.get(0).getPrice());
        assertEquals(app.getString(R.string.device_edit_message_create_done), ShadowToast.getTextOfLatestToast());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void editingAStoredDeviceShowsItsFieldsAndSavesTheSameRow() {
        Device stored = insertDevice();

        DeviceEditActivity activity = open(stored);
        assertEquals("Тонометр", field(activity, R.id.etName).getText().toString());
        assertEquals("1 шт", field(activity, R.id.etValue).getText().toString());
        assertEquals("1", field(activity, R.id.etBalance).getText().toString());
        assertEquals("2500", field(activity, R.id.etLastPrice).getText().toString());
        // The toolbar title joins the device's name and volume with " / ".
        assertEquals("Тонометр / 1 шт", ((Toolbar) activity.findViewById(R.id.toolbar)).getTitle().toString());

        // A balance of "0" is accepted, and saving updates the same row: still one device, same
        // id, other fields kept.
        field(activity, R.id.etBalance).setText("0");
        done(activity);
        List<Device> devices = db.devicesDao().getByKitId(kitId);
        assertEquals(1, devices.size());
        assertEquals(stored.getId(), devices.get(0).getId());
        assertEquals("0", devices.get(0).getBalance());
        assertEquals("Тонометр", devices.get(0).getTitle());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void typedValuesSurviveLeavingAndComingBackBeforeSaving() {
        Device stored = insertDevice();
        // The controller is kept so the test can take the activity through stop and restart.
        ActivityController<DeviceEditActivity> controller = Robolectric.buildActivity(DeviceEditActivity.class,
                DeviceEditActivity.intent(app, stored)).setup();
        field(controller.get(), R.id.etBalance).setText("0");
        // The text typed before this lifecycle path must still be in the field afterwards, and
        // then be what done saves.
        controller.pause().stop().restart().start().resume();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("0", field(controller.get(), R.id.etBalance).getText().toString());

        done(controller.get());
        assertEquals("0", db.devicesDao().getById(stored.getId()).getBalance());
    }

    @Test
    public void theGalleryOpensOnceAndNotAgainWhenTheScreenIsRecreated() {
        // Granting the permission first lets the photo button go straight to the content picker,
        // whose ACTION_GET_CONTENT intent is checked next.
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        ActivityController<DeviceEditActivity> controller = Robolectric.buildActivity(DeviceEditActivity.class,
                DeviceEditActivity.intent(app, insertDevice())).setup();
        controller.get().findViewById(R.id.btnAddPhoto).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Intent.ACTION_GET_CONTENT, shadowOf(controller.get()).getNextStartedActivity().getAction());

        // After recreation no activity may be started again, so the pick request is not repeated.
        controller.recreate();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(shadowOf(controller.get()).getNextStartedActivity());
    }

    /**
     * Stores the sample device and returns it as read back, with its id; get(0) works because the
     * fresh kit has no other devices.
     */
    private Device insertDevice() {
        Device device = new Device(kitId);
        device.setTitle("Тонометр");
        device.setValue("1 шт");
        device.setBalance("1");
        device.setPrice("2500");
        db.devicesDao().insert(device);
        return db.devicesDao().getByKitId(kitId).get(0);
    }

    /**
     * Builds the screen from the activity's own intent factory and idles so its fields are filled
     * before they are read.
     */
    private DeviceEditActivity open(Device device) {
        DeviceEditActivity activity = Robolectric.buildActivity(DeviceEditActivity.class,
                DeviceEditActivity.intent(app, device)).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    private static EditText field(DeviceEditActivity activity, int id) {
        return activity.findViewById(id);
    }

    /**
     * Presses the toolbar's done action and idles so the save or the error toast has happened.
     */
    private static void done(DeviceEditActivity activity) {
        ((Toolbar) activity.findViewById(R.id.toolbar)).getMenu().performIdentifierAction(R.id.action_done, 0);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Presses done and expects the given error toast, the screen still open and no device stored
     * for the kit.
     */
    private void expectError(DeviceEditActivity activity, int message) {
        done(activity);
        assertEquals(app.getString(message), ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());
        assertTrue(db.devicesDao().getByKitId(kitId).isEmpty());
    }
}
