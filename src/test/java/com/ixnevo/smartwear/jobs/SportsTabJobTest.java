/*
 * Checks the Sports tab of the home screen. Once location is granted and GPS enabled, one
 * simulated fix must show up as the map's own location. The indoor mark and the sport tabs must
 * then agree, and the start button must open the countdown for the selected sport. The started
 * intent is only inspected, not launched, so the countdown fragment never runs.
 */
package com.ixnevo.smartwear.jobs;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.widget.TextView;

import com.amap.api.maps.MapView;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.tabs.TabLayout;
import com.ixnevo.smartwear.R;
import com.ixnevo.smartwear.ui.base.ContentActivity;
import com.ixnevo.smartwear.ui.main.WatchHomeActivity;
import com.ixnevo.smartwear.ui.main.sport.ui.SportsCountdownFragment;
import com.ixnevo.smartwear.utils.CacheUtil;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/** The Sports tab shows the user's position on the map and lets the user pick the sport. */
@RunWith(RobolectricTestRunner.class)
public class SportsTabJobTest {

    @After
    public void tearDown() {
        AppRun.stop();
    }

    @Test
    public void theSportsTabShowsThePositionAndStartsThePickedSport() throws Exception {
        AppRun.start();
        CacheUtil.setToken(AppRun.account("picker@example.com", "abc12345"));
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        LocationManager locationManager = app.getSystemService(LocationManager.class);
        shadowOf(locationManager).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        // The fix is built before the tab opens, but it is delivered only after the tab is shown
        // and the looper has idled.
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(22.54);
        here.setLongitude(113.95);
        here.setTime(System.currentTimeMillis());

        WatchHomeActivity home = AppRun.launch(WatchHomeActivity.class);
        ((BottomNavigationView) home.findViewById(R.id.bnv_home_bottom_bar)).setSelectedItemId(R.id.tab_sports);
        ShadowLooper.idleMainLooper();
        // the host's GPS fix
        shadowOf(locationManager).simulateLocation(here);
        ShadowLooper.idleMainLooper();
        // The map reports back the fix it was given, to within 1e-6 degrees.
        Location shown = ((MapView) home.findViewById(R.id.map_home_sport)).getMap().getMyLocation();
        assertEquals(22.54, shown.getLatitude(), 1e-6);
        assertEquals(113.95, shown.getLongitude(), 1e-6);

        // indoor running is marked, then outdoor walking (the first tab) picked from the tabs starts that sport
        home.findViewById(R.id.tv_indoor).performClick();
        ShadowLooper.idleMainLooper();
        // The marked indoor option takes app_base_color; choosing tab 0 must reset it to
        // black_333333, so only the tab selection looks chosen.
        assertEquals(app.getColor(R.color.app_base_color), ((TextView) home.findViewById(R.id.tv_indoor)).getCurrentTextColor());
        TabLayout tabs = home.findViewById(R.id.tl_sport);
        tabs.getTabAt(0).select();
        ShadowLooper.idleMainLooper();
        assertEquals(app.getColor(R.color.black_333333), ((TextView) home.findViewById(R.id.tv_indoor)).getCurrentTextColor());
        home.findViewById(R.id.btn_start_outdoor_sport).performClick();
        // The start click's intent is read without running it: ContentActivity, with a
        // FRAGMENT_DATA bundle whose sport type is 0, the first tab's sport.
        Intent countdown = AppRun.started();
        assertEquals(ContentActivity.class.getName(), countdown.getComponent().getClassName());
        assertEquals(0, countdown.getBundleExtra(ContentActivity.FRAGMENT_DATA).getInt(SportsCountdownFragment.KEY_SPORT_TYPE));
    }
}
