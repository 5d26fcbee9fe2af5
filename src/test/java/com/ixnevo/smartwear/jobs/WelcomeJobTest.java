/*
 * Covers the WelcomeActivity flows. On first launch the UserServiceDialog's two links each start
 * ContentActivity, and agreeing shows a three-page guide whose last page leads to LoginActivity.
 * Cancelling the dialog finishes the activity. With the first-run and agreement flags set, a
 * stored token leads to WatchHomeActivity, while a token the stub server has expired leads to
 * login.
 */
package com.ixnevo.smartwear.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.viewpager2.widget.ViewPager2;

import com.ixnevo.smartwear.R;
import com.ixnevo.smartwear.ui.base.ContentActivity;
import com.ixnevo.smartwear.ui.dialog.UserServiceDialog;
import com.ixnevo.smartwear.ui.login.LoginActivity;
import com.ixnevo.smartwear.ui.main.WatchHomeActivity;
import com.ixnevo.smartwear.ui.welcome.WelcomeActivity;
import com.ixnevo.smartwear.utils.CacheUtil;

import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import stubserver.BackendServer;

/** Guide, agreement and its links, then login; later launches by the stored token. */
@RunWith(RobolectricTestRunner.class)
public class WelcomeJobTest {

    @After
    public void tearDown() {
        AppRun.stop();
    }

    @Test
    public void firstLaunchShowsGuideAndAgreementThenLogin() throws Exception {
        AppRun.start();
        WelcomeActivity welcome = AppRun.launch(WelcomeActivity.class);
        DialogFragment dialog = (DialogFragment) welcome.getSupportFragmentManager()
                .findFragmentByTag(UserServiceDialog.class.getCanonicalName());
        View box = dialog.requireView();
        TextView content = box.findViewById(R.id.tv_content);
        AppRun.tapLink(content, welcome.getString(R.string.user_service_name));
        // getNextStartedActivity consumes the intent it returns, so the second read sees only the
        // second link's start.
        assertEquals(ContentActivity.class.getName(), shadowOf(welcome).getNextStartedActivity().getComponent().getClassName());
        // Called between the two link taps, as before each further start in these tests.
        AppRun.pastStartThrottle();
        AppRun.tapLink(content, welcome.getString(R.string.privacy_policy_name));
        Intent web = shadowOf(welcome).getNextStartedActivity();
        assertEquals(ContentActivity.class.getName(), web.getComponent().getClassName());

        ((CheckBox) box.findViewById(R.id.checkbox)).setChecked(true);
        // The box is checked before confirm; idling runs the posted work before the guide is read.
        box.findViewById(R.id.btn_confirm).performClick();
        ShadowLooper.idleMainLooper();
        // The banner's first child is its ViewPager2, with three pages; page 2 is the last.
        ViewPager2 pages = (ViewPager2) ((ViewGroup) welcome.findViewById(R.id.banner_view)).getChildAt(0);
        assertEquals(3, pages.getAdapter().getItemCount());
        // false skips the scroll animation, so the page is current at once.
        pages.setCurrentItem(2, false);
        ShadowLooper.idleMainLooper();
        welcome.findViewById(R.id.tv_experience_now).performClick();
        assertTrue(AppRun.next(welcome) instanceof LoginActivity);
    }

    @Test
    public void exitOnTheAgreementCloses() throws Exception {
        AppRun.start();
        WelcomeActivity welcome = AppRun.launch(WelcomeActivity.class);
        DialogFragment dialog = (DialogFragment) welcome.getSupportFragmentManager()
                .findFragmentByTag(UserServiceDialog.class.getCanonicalName());
        dialog.requireView().findViewById(R.id.btn_cancel).performClick();
        assertTrue(welcome.isFinishing());
    }

    @Test
    public void laterLaunchGoesByTheStoredToken() throws Exception {
        BackendServer server = AppRun.start();
        // Both flags are set as after an earlier run, so this launch goes by the token.
        CacheUtil.setFirst(false);
        CacheUtil.setAgreeUserService(true);
        CacheUtil.setToken(AppRun.account("welcome@example.com", "secret12"));
        WelcomeActivity welcome = AppRun.launch(WelcomeActivity.class);
        // Three seconds of looper time let delayed launch work run before the next screen is read.
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        assertTrue(AppRun.next(welcome) instanceof WatchHomeActivity);

        // Once the stub server expires this account's tokens, the same stored token must lead to
        // login instead.
        server.expireTokens("welcome@example.com");
        welcome = AppRun.launch(WelcomeActivity.class);
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        assertTrue(AppRun.next(welcome) instanceof LoginActivity);
    }
}
