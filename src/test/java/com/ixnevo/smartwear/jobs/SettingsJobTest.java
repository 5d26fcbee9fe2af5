/*
 * Runs two Settings jobs through real activities under Robolectric. The language test clicks the
 * list's second row and checks the saved code, that the process was killed, and that a restart
 * intent to WelcomeActivity was started. It then builds a WelcomeActivity from that intent and
 * checks its locale and its guide text. The server test opens SettingFragment inside
 * ContainerActivity, goes to its config screen and flips the test-server switch.
 */
package com.ixnevo.smartwear.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.os.Process;
import android.widget.ListView;
import android.widget.TextView;

import com.ixnevo.smartwear.R;
import com.ixnevo.smartwear.ui.language.LanguageActivity;
import com.ixnevo.smartwear.ui.login.LoginActivity;
import com.ixnevo.smartwear.ui.main.mine.SettingFragment;
import com.ixnevo.smartwear.ui.welcome.WelcomeActivity;
import com.ixnevo.smartwear.utils.CacheUtil;

import me.goldze.mvvmhabit.base.ContainerActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowProcess;

/** Jobs 7 and 8: the language picker restarts the app in the language; the test-server switch. */
@RunWith(RobolectricTestRunner.class)
public class SettingsJobTest {

    @After
    public void tearDown() {
        AppRun.stop();
    }

    @Test
    public void pickedLanguageIsSavedAndAppliedAtRestart() throws Exception {
        AppRun.start();
        LanguageActivity languages = AppRun.launch(LanguageActivity.class);
        ListView list = languages.findViewById(R.id.list_view);
        // performItemClick needs a row view, a position and an id, so the view comes from the
        // adapter itself; index 1 is the row the saved code "zh" is checked against.
        list.performItemClick(list.getAdapter().getView(1, null, list), 1, 1); // 中文
        assertEquals("zh", CacheUtil.getCurrentLanguage());
        assertTrue(ShadowProcess.wasKilled(Process.myPid()));
        Intent restart = AppRun.started();
        assertEquals(WelcomeActivity.class.getName(), restart.getComponent().getClassName());
        // The relaunch is built from the captured intent, so the locale check sees the
        // configuration the app applies on a fresh start.
        Activity welcome = Robolectric.buildActivity(WelcomeActivity.class, restart).setup().get();
        assertEquals("zh", welcome.getResources().getConfiguration().getLocales().get(0).getLanguage());
        // Idling runs the posted UI work before the guide text is read.
        ShadowLooper.idleMainLooper();
        assertEquals("关注你的健康", ((TextView) welcome.findViewById(R.id.tv_guide1)).getText().toString());
    }

    @Test
    public void testServerSwitchClearsTokenAndReturnsToLogin() throws Exception {
        AppRun.start();
        CacheUtil.setToken(AppRun.account("config@example.com", "abc12345"));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ContainerActivity.class)
                .putExtra(ContainerActivity.FRAGMENT, SettingFragment.class.getCanonicalName());
        // The settings screen is SettingFragment hosted in ContainerActivity, named by its
        // canonical class name in the FRAGMENT extra.
        Activity settings = Robolectric.buildActivity(ContainerActivity.class, intent).setup().get();
        ShadowLooper.idleMainLooper();
        settings.findViewById(R.id.tv_config).performClick();
        Activity config = AppRun.next(settings);
        config.findViewById(R.id.sb_use_test_server).performClick();
        assertTrue(CacheUtil.isTestServer());
        assertEquals("", CacheUtil.getToken());
        assertTrue(config.isFinishing());
        assertTrue(AppRun.next(config) instanceof LoginActivity);
    }
}
