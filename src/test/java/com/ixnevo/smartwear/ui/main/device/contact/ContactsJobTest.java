/*
 * Drives the contacts feature end to end under Robolectric. A fake contacts provider serves two
 * people, and the test opens the contacts screen from the home screen's function list, then starts
 * the add action. It answers the pick request with the row tapped on the chooser screen. The
 * shared WatchOnDeviceTab run supplies the connected home screen, the simulated watch and the
 * screen-opening helpers, and it is stopped after each test. Success means the watch holds only
 * the picked contact and the screen's list shows one row.
 */
package com.ixnevo.smartwear.ui.main.device.contact;

import static com.ixnevo.smartwear.ui.main.device.WatchOnDeviceTab.idle;
import static com.ixnevo.smartwear.ui.main.device.WatchOnDeviceTab.layout;
import static com.ixnevo.smartwear.ui.main.device.WatchOnDeviceTab.tapRow;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.provider.ContactsContract;

import com.ixnevo.smartwear.R;
import com.ixnevo.smartwear.ui.base.ContentActivity;
import com.ixnevo.smartwear.ui.main.WatchHomeActivity;
import com.ixnevo.smartwear.ui.main.device.WatchOnDeviceTab;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** A contact picked from the phone's contacts is sent to the watch. */
@RunWith(RobolectricTestRunner.class)
public class ContactsJobTest {
    /**
     * Assigned inside the test and stopped by the After method.
     */
    private WatchOnDeviceTab run;

    /** The phone's contacts: two people with numbers. */
    public static class PhoneContacts extends WatchOnDeviceTab.PhoneRows {
        /**
         * Each row gives the display name, then the number, which is the same order the test later
         * checks in the watch's stored contact array.
         */
        @Override
        protected Object[][] rows() {
            return new Object[][]{{"Ann Lee", "5550101"}, {"Bob Stone", "5550102"}};
        }
    }

    @After
    public void stop() {
        run.stop();
    }

    @Test
    public void pickedContactIsSentToTheWatch() throws Exception {
        run = new WatchOnDeviceTab("13900000044");
        // Registered under the contacts authority, so the app's contact queries reach
        // PhoneContacts. The read permission is granted before connecting, so the chooser can read
        // them.
        Robolectric.setupContentProvider(PhoneContacts.class, ContactsContract.AUTHORITY);
        shadowOf(org.robolectric.RuntimeEnvironment.getApplication())
                .grantPermissions(Manifest.permission.READ_CONTACTS);
        WatchHomeActivity home = run.connect();
        // The function list is laid out first, so tapRow can find the Contacts row among its
        // attached children.
        layout(home.getWindow().getDecorView());
        tapRow(home.findViewById(R.id.rv_device_func_list), home.getString(R.string.contacts));

        ContentActivity contacts = run.open(home);
        contacts.findViewById(R.id.btn_add_contact).performClick();
        idle();
        // The pick intent is captured before the chooser is opened, so the same request can be
        // answered later with the chooser's result.
        android.content.Intent pick = shadowOf(contacts).peekNextStartedActivityForResult().intent;
        ContentActivity phone = run.open(contacts);
        tapRow(phone.findViewById(R.id.rv_contact_chose), "Bob Stone");
        // Hands the chooser's result code and intent back to the contacts screen, as if the
        // chooser had finished normally.
        shadowOf(contacts).receiveResult(pick, shadowOf(phone).getResultCode(), shadowOf(phone).getResultIntent());
        idle();

        // One contact after picking Bob Stone shows that only the picked row was sent, not both
        // phone contacts.
        assertEquals(1, run.watch.getContacts().size());
        assertArrayEquals(new String[]{"Bob Stone", "5550102"}, run.watch.getContacts().get(0));
        layout(contacts.getWindow().getDecorView());
        assertEquals(1, ((androidx.recyclerview.widget.RecyclerView) contacts.findViewById(R.id.rv_contact_list)).getAdapter().getItemCount());
    }
}
