/*
 * Drives the home screen through two user paths under Robolectric, each starting the backend with
 * AppRun.start and stopping it in tearDown. The first test stores a token that the server then
 * expires, launches the home screen, and checks that the stored token is cleared, the screen
 * finishes and login is started. The second grants device permissions, selects every bottom tab
 * and checks that the pager page and fragment match it. It then opens both entries of the
 * add-device popup and checks which screen each one starts.
 */
package com.ixnevo.smartwear.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.view.ViewGroup;

import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.ixnevo.smartwear.R;
import com.ixnevo.smartwear.ui.base.ContentActivity;
import com.ixnevo.smartwear.ui.login.LoginActivity;
import com.ixnevo.smartwear.ui.main.WatchHomeActivity;
import com.ixnevo.smartwear.utils.CacheUtil;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import stubserver.BackendServer;

/** Jobs 5 and 6: an expired token sends the user to login; the home tabs and add-device menu. */
@RunWith(RobolectricTestRunner.class)
public class HomeJobTest {

    @After
    public void tearDown() {
        // Runs after every test, so a failed assertion still stops what AppRun.start began.
        AppRun.stop();
    }

    @Test
    public void tokenExpiredInUseReturnsToLogin() throws Exception {
        BackendServer server = AppRun.start();
        CacheUtil.setToken(AppRun.account("expired@example.com", "abc12345"));
        // The token is stored before the server expires it, so the home screen launches holding a
        // token that the backend now refuses.
        server.expireTokens("expired@example.com");
        WatchHomeActivity home = AppRun.launch(WatchHomeActivity.class);
        assertEquals("", CacheUtil.getToken());
        assertTrue(home.isFinishing());
        Intent next = AppRun.started();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void tabsOpenTheirPagesAndAddDeviceItsScreens() throws Exception {
        AppRun.start();
        CacheUtil.setToken(AppRun.account("home@example.com", "abc12345"));
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT,
                Manifest.permission.BLUETOOTH_ADVERTISE, Manifest.permission.READ_PHONE_STATE);
        WatchHomeActivity home = AppRun.launch(WatchHomeActivity.class);
        BottomNavigationView tabs = home.findViewById(R.id.bnv_home_bottom_bar);
        ViewPager2 pages = home.findViewById(R.id.vp2_home_container);
        int[] ids = {R.id.tab_health, R.id.tab_sports, R.id.tab_device, R.id.tab_mine};
        // Walking from the last tab down to the first makes each selection differ from the one
        // before it; the same index is the pager position and the mFragments slot expected.
        for (int page = 3; page >= 0; page--) {
            tabs.setSelectedItemId(ids[page]);
            ShadowLooper.idleMainLooper();
            assertEquals(page, pages.getCurrentItem());
            assertTrue(home.mFragments[page].isAdded());
        }

        for (int option = 0; option < 2; option++) {
            // Called before each tap that starts a screen, as the other AppRun-driven flows do.
            AppRun.pastStartThrottle();
            home.findViewById(R.id.tv_toolbar_add_device).performClick();
            ShadowLooper.idleMainLooper();
            // The newest popup window comes from the application's shadow; its content view's
            // children are the menu entries in order, so option 0 must open the QR scan fragment
            // and option 1 the add-device fragment.
            ViewGroup menu = (ViewGroup) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
            menu.getChildAt(option).performClick();
            ShadowLooper.idleMainLooper();
            Intent screen = AppRun.started();
            assertEquals(ContentActivity.class.getName(), screen.getComponent().getClassName());
            // Both screens are hosted in ContentActivity and told apart only by the fragment tag
            // extra, which must end with the fragment's simple name.
            assertTrue(screen.getStringExtra(ContentActivity.FRAGMENT_TAG).endsWith(option == 0 ? "QrScanFragment" : "AddDeviceFragment"));
        }
    }
}
