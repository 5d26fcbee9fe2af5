/*
 * Drives the Mine-tab screens against a backend server started fresh for each test, as a device-id
 * user. The @Before method starts the server and points RetrofitClient at it through a system
 * property. It also makes the IO and main schedulers run in place, clears the cached view-model
 * factory and stores the login token in CacheUtil; tearDown undoes all of this. Each test opens
 * one fragment inside a ContainerActivity through open(), taps its controls, then reads the
 * results back through the same repository. Reading back this way checks what the server kept, not
 * only what the screen shows.
 */
package com.ixnevo.smartwear.ui.main.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import java.lang.reflect.Field;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.ixnevo.smartwear.R;
import com.ixnevo.smartwear.app.AppViewModelFactory;
import com.ixnevo.smartwear.app.Injection;
import com.ixnevo.smartwear.data.MyRepository;
import com.ixnevo.smartwear.network.bean.TargetBean;
import com.ixnevo.smartwear.network.request.RegisterRequest;
import com.ixnevo.smartwear.ui.main.mine.adapter.UserInfoAdapter;
import com.ixnevo.smartwear.ui.main.mine.entity.UserInfoItem;
import com.ixnevo.smartwear.ui.custormview.seekbar.BubbleSeekBar;
import com.ixnevo.smartwear.ui.base.ContentActivity;
import com.ixnevo.smartwear.ui.dialog.TitleContentTwoButtonDialog;
import com.ixnevo.smartwear.utils.CacheUtil;
import com.ixnevo.smartwear.utils.DeviceUtil;
import com.ixnevo.smartwear.utils.RetrofitClient;

import io.reactivex.Observable;
import io.reactivex.android.plugins.RxAndroidPlugins;
import io.reactivex.observers.TestObserver;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

import me.goldze.mvvmhabit.base.ContainerActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import stubserver.BackendServer;

/** Mine-tab jobs run as a device-id user, logged in through the repository as the app does. */
@RunWith(RobolectricTestRunner.class)
public class MineJobsTest {

    /**
     * Started anew for each test and stopped in tearDown, so no state on the server carries from
     * one test to the next.
     */
    private BackendServer server;
    private MyRepository repository;
    /**
     * The display name the server gives the device-id user at login; the header test expects the
     * screen to show this same value.
     */
    private String userName;

    @Before
    public void logIn() throws Throwable {
        server = BackendServer.start();
        System.setProperty(RetrofitClient.SERVER_PROPERTY, server.getUrl());
        // requests and their results run at once on the test thread, so the screens' calls end before the checks
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.trampoline());
        // With both handlers set to trampoline, every Observable the screens start finishes inside
        // the click that started it, so no waiting is needed between a click and the checks.
        RxAndroidPlugins.setMainThreadSchedulerHandler(scheduler -> Schedulers.trampoline());
        repository = Injection.provideMyRepository();
        // the view-model factory holds the application of the first test that made it
        Field factory = AppViewModelFactory.class.getDeclaredField("INSTANCE");
        // The field is not reachable from here without setAccessible. Passing null as the target
        // is allowed because the field is static.
        factory.setAccessible(true);
        factory.set(null, null);
        // Any failure to log in is rethrown by await, so a broken login fails this setup rather
        // than a later assertion.
        CacheUtil.setToken(await(repository.loginByDeviceId(DeviceUtil.getDeviceId(RuntimeEnvironment.getApplication()))));
        CacheUtil.setLoginType(true);
        // Read once here, so the header test has a value to compare against without a second
        // request.
        userName = await(repository.getUserInfo()).getDisplayName();
    }

    @After
    public void tearDown() {
        // Puts back the real schedulers and removes the server address, so later test classes in
        // the same JVM do not inherit the trampolines or a server that is no longer running.
        RxAndroidPlugins.reset();
        RxJavaPlugins.reset();
        System.clearProperty(RetrofitClient.SERVER_PROPERTY);
        server.stop();
    }

    /**
     * Blocks until the Observable ends. If it failed, the first error is rethrown, so server
     * refusals reach the callers as ResponseThrowable. If it completed without emitting anything,
     * get(0) throws IndexOutOfBoundsException.
     */
    private static <T> T await(Observable<T> observable) throws Throwable {
        TestObserver<T> observer = observable.test();
        observer.awaitTerminalEvent();
        if (observer.errorCount() > 0) throw observer.errors().get(0);
        return observer.values().get(0);
    }

    /**
     * Passes the fragment's canonical name as the FRAGMENT extra, which ContainerActivity uses to
     * choose what it shows. setup() runs the activity up to resumed, and idling the main looper
     * flushes the work it posted while starting.
     */
    private static ContainerActivity open(Class<?> fragment) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ContainerActivity.class)
                .putExtra(ContainerActivity.FRAGMENT, fragment.getCanonicalName());
        ContainerActivity activity = Robolectric.buildActivity(ContainerActivity.class, intent).setup().get();
        ShadowLooper.idleMainLooper();
        return activity;
    }

    @Test
    public void headerShowsTheUserAndTheSettingsRowOpensSettings() {
        ContainerActivity activity = open(MineFragment.class);
        assertEquals(userName,
                ((TextView) activity.findViewById(R.id.tv_username)).getText().toString());
        assertTrue(((TextView) activity.findViewById(R.id.tv_account)).getText().length() > 0);

        RecyclerView menu = activity.findViewById(R.id.rv_menu);
        // Position 1 of the menu is the row this test expects to start the settings screen. The
        // check then reads only the FRAGMENT extra of the Intent that was started.
        menu.findViewHolderForAdapterPosition(1).itemView.performClick();
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(SettingFragment.class.getCanonicalName(), started.getStringExtra(ContainerActivity.FRAGMENT));
    }

    @Test
    public void profileWeightIsSavedAndBecomesTheGoalWeight() throws Throwable {
        ContainerActivity activity = open(UserInfoFragment.class);
        RecyclerView rows = activity.findViewById(R.id.rv_personal_info);
        // The weight row is found by its title string rather than by a fixed position, so adding
        // or reordering rows does not break the test.
        for (int i = 0; i < rows.getAdapter().getItemCount(); i++) {
            UserInfoItem row = ((UserInfoAdapter) rows.getAdapter()).getItem(i);
            if (row.getTitle().equals(activity.getString(R.string.item_weight))) {
                rows.findViewHolderForAdapterPosition(i).itemView.performClick();
            }
        }
        ShadowLooper.idleMainLooper();
        // The dialog is looked up by tag in the child fragment manager of the first fragment,
        // where the profile screen shows it.
        DialogFragment dialog = (DialogFragment) activity.getSupportFragmentManager().getFragments().get(0)
                .getChildFragmentManager().findFragmentByTag("ChooseWeightDialog");
        // The dialog is confirmed without moving the ruler, so its starting value is what gets
        // saved. The test expects 60 both as the profile weight and as the goal weight.
        dialog.getDialog().findViewById(R.id.tv_confirm).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(60f, await(repository.getUserInfo()).getWeight(), 0.01f);
        assertEquals(60f, await(repository.getTarget()).getGoalWeight(), 0.01f);
    }

    @Test
    public void goalsAreReadChangedAndSaved() throws Throwable {
        // Seeds the server with 8000 steps and a 70 kg goal before the screen opens, so the first
        // assertion shows the screen reading stored goals rather than defaults.
        TargetBean saved = new TargetBean();
        saved.setNumSteps(8000);
        saved.setGoalWeight(70f);
        await(repository.setTarget(saved));
        ContainerActivity activity = open(TargetFragment.class);
        assertEquals("8000", ((TextView) activity.findViewById(R.id.tv_step_value)).getText().toString());

        ((BubbleSeekBar) activity.findViewById(R.id.seekbar_step)).setProgress(12000);
        // The top-bar right button saves. The read-back below expects the new step count of 12000
        // and the untouched weight goal of 70, so saving steps must not reset the other goal.
        activity.findViewById(R.id.tv_topbar_right).performClick();
        TargetBean read = await(repository.getTarget());
        assertEquals(12000, read.getNumSteps());
        assertEquals(70f, read.getGoalWeight(), 0.01f);
    }

    @Test
    public void aboutShowsNameAndVersionAndOpensThePrivacyPolicy() {
        ContainerActivity activity = open(AboutFragment.class);
        // The name is expected in upper case, as the app_name resource converted by toUpperCase().
        assertEquals(activity.getString(R.string.app_name).toUpperCase(),
                ((TextView) activity.findViewById(R.id.tv_app_name)).getText().toString());
        assertEquals("V 1.2.3", ((TextView) activity.findViewById(R.id.tv_version_name)).getText().toString());

        activity.findViewById(R.id.tv_privacy_policy).performClick();
        Intent started = shadowOf(activity).getNextStartedActivity();
        // The policy address travels in the FRAGMENT_DATA bundle under "web_url". It must equal
        // the app_privacy_policy string.
        assertEquals(activity.getString(R.string.app_privacy_policy),
                started.getBundleExtra(ContentActivity.FRAGMENT_DATA).getString("web_url"));
    }

    @Test
    public void changedPasswordReplacesTheOldOne() throws Throwable {
        // Registers a phone account with a password: a code is sent, the server hands over the
        // code it issued, the account is registered, and its token replaces the device-id token,
        // so the password screen acts on this account.
        await(repository.sendCode("86", "REG", "13800000017"));
        RegisterRequest request = new RegisterRequest();
        request.setAccount("13800000017");
        request.setPassword("secret123");
        request.setVerifyCode(server.getVerificationCode("13800000017", "REG"));
        await(repository.register(request));
        CacheUtil.setToken(await(repository.loginByPassword("13800000017", "secret123", "86")));

        ContainerActivity activity = open(ModifyPasswordFragment.class);
        ((EditText) activity.findViewById(R.id.et_old_password)).setText("secret123");
        ((EditText) activity.findViewById(R.id.et_new_password)).setText("newpass456");
        ((EditText) activity.findViewById(R.id.et_verify_password)).setText("newpass456");
        activity.findViewById(R.id.btn_confirm).performClick();
        ShadowLooper.idleMainLooper();
        try {
            await(repository.loginByPassword("13800000017", "secret123", "86"));
            // This AssertionError is not a ResponseThrowable, so the catch below lets it through
            // and the test fails if the old password is still accepted.
            throw new AssertionError("the old password still works");
        } catch (me.goldze.mvvmhabit.http.ResponseThrowable expected) {
            // The old password must be refused with the server's wrong-password code, not with
            // some other error.
            assertEquals(BackendServer.WRONG_PASSWORD, expected.code);
        }
        assertTrue(await(repository.loginByPassword("13800000017", "newpass456", "86")).length() > 0);
    }

    @Test
    public void deviceIdCancelRemovesTheAccount() throws Throwable {
        ContainerActivity activity = open(SettingFragment.class);
        activity.findViewById(R.id.tv_cancel_account).performClick();
        ShadowLooper.idleMainLooper();
        DialogFragment dialog = (DialogFragment) activity.getSupportFragmentManager().getFragments().get(0)
                .getChildFragmentManager().findFragmentByTag(TitleContentTwoButtonDialog.class.getCanonicalName());
        dialog.getDialog().findViewById(R.id.btn_right).performClick();
        ShadowLooper.idleMainLooper();
        try {
            // After the account is removed, the token stored at login must no longer work. Any
            // error code other than 0 counts as a refusal.
            await(repository.getUserInfo());
            throw new AssertionError("the cancelled account still answers");
        } catch (me.goldze.mvvmhabit.http.ResponseThrowable expected) {
            assertTrue(expected.code != 0);
        }
    }
}
