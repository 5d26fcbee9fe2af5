/*
 * Runs the account screens end to end: each test starts the BackendServer through AppRun, fills
 * views, taps them and follows the screen each tap starts. Each tap idles the main looper. AppRun
 * puts network work and its results on the test thread, so the server's answer has arrived by the
 * time the tap returns. A login that starts no screen makes AppRun.next return null, which tells
 * the failing cases apart from those that reach WatchHomeActivity.
 */
package com.ixnevo.smartwear.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.ixnevo.smartwear.R;
import com.ixnevo.smartwear.app.Injection;
import com.ixnevo.smartwear.ui.login.LoginActivity;
import com.ixnevo.smartwear.ui.login.LoginByCodeFragment;
import com.ixnevo.smartwear.ui.main.WatchHomeActivity;
import com.ixnevo.smartwear.utils.CacheUtil;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import stubserver.BackendServer;

/** Jobs 2-4: register, the three logins, forgotten password; each from the login screen. */
@RunWith(RobolectricTestRunner.class)
public class AccountJobTest {

    /**
     * Destroys every screen AppRun opened and resets the Rx scheduler hooks, so the next test
     * starts with none left over.
     */
    @After
    public void tearDown() {
        AppRun.stop();
    }

    /**
     * Searches from the activity's content view, which lets the View overloads serve both
     * activities and fragment views.
     */
    private static void type(Activity screen, int id, String text) {
        type(screen.findViewById(android.R.id.content), id, text);
    }

    private static void type(View screen, int id, String text) {
        ((TextView) screen.findViewById(id)).setText(text);
    }

    private static void tap(Activity screen, int id) {
        tap(screen.findViewById(android.R.id.content), id);
    }

    /**
     * Idling after the click lets posted work and the trampolined server call finish before the
     * next step reads the screen.
     */
    private static void tap(View screen, int id) {
        screen.findViewById(id).performClick();
        ShadowLooper.idleMainLooper();
    }

    /**
     * Every login in these tests starts from this screen with its checkbox already ticked.
     */
    private static LoginActivity login() {
        LoginActivity login = AppRun.launch(LoginActivity.class);
        ((CheckBox) login.findViewById(R.id.checkbox)).setChecked(true);
        return login;
    }

    /** Types the account, asks for a code of the type and types the code the server sent. */
    private static void code(BackendServer server, Activity screen, String account, String type) {
        code(server, screen.findViewById(android.R.id.content), account, type);
    }

    private static void code(BackendServer server, View screen, String account, String type) {
        type(screen, R.id.et_phone_number, account);
        // The tap asks the server for a code; only after it does the server hold one to read back
        // on the next line.
        tap(screen, R.id.tv_send_sms);
        type(screen, R.id.et_verification_code, server.getVerificationCode(account, type));
    }

    /**
     * Returns the screen the login started, or null when it started none, as after a rejected
     * password.
     */
    private static Activity passwordLogin(String account, String password) throws Exception {
        LoginActivity login = login();
        type(login, R.id.et_account, account);
        type(login, R.id.et_password, password);
        tap(login, R.id.btn_login);
        return AppRun.next(login);
    }

    @Test
    public void registerWithCodeThenLogIn() throws Exception {
        BackendServer server = AppRun.start();
        LoginActivity login = login();
        tap(login, R.id.tv_register);
        Activity register = AppRun.next(login);
        code(server, register, "13800000002", "REG");
        type(register, R.id.et_register_password, "abc12345");
        tap(register, R.id.cl_register_country);
        // The register screen's first fragment holds the form, and the country picker is a dialog
        // in its child fragment manager under the tag "country".
        Fragment form = ((FragmentActivity) register).getSupportFragmentManager().getFragments().get(0);
        DialogFragment picker = (DialogFragment) form.getChildFragmentManager().findFragmentByTag("country");
        // The list is the second child of the picker's root view.
        RecyclerView countries = (RecyclerView) ((android.view.ViewGroup) picker.requireView()).getChildAt(1);
        // Measured and laid out by hand because a RecyclerView adds its row views only on layout;
        // before this it has no row to click.
        countries.measure(0, 0);
        countries.layout(0, 0, 1000, 2000);
        countries.getChildAt(0).performClick();
        ((CheckBox) register.findViewById(R.id.checkbox)).setChecked(true);
        tap(register, R.id.btn_register);
        // The register screen finishes once registration succeeds, and the login below then
        // confirms the account.
        assertTrue(register.isFinishing());

        assertTrue(passwordLogin("13800000002", "abc12345") instanceof WatchHomeActivity);
        assertEquals("13800000002", Injection.provideMyRepository().userInfoLiveData.getValue().getAccount());
    }

    @Test
    public void threeLoginsReachHomeAndWrongOnesStay() throws Exception {
        BackendServer server = AppRun.start();
        // Registered through the repository, not the screens, since only the logins are under test
        // here.
        AppRun.account("login@example.com", "abc12345");
        assertNull(passwordLogin("login@example.com", "wrong123"));
        assertEquals(AppRun.string(R.string.error_code_200102), ShadowToast.getTextOfLatestToast());
        assertTrue(passwordLogin("login@example.com", "abc12345") instanceof WatchHomeActivity);

        LoginActivity login = login();
        tap(login, R.id.tv_login_by_code);
        View byCode = login.getSupportFragmentManager().findFragmentByTag(LoginByCodeFragment.class.getCanonicalName()).requireView();
        code(server, byCode, "login@example.com", "LOGIN");
        String sent = server.getVerificationCode("login@example.com", "LOGIN");
        // Picks whichever of 000000 and 000001 differs from the sent code, so the typed code is
        // always wrong.
        type(byCode, R.id.et_verification_code, sent.equals("000000") ? "000001" : "000000");
        tap(byCode, R.id.btn_login);
        assertNull(AppRun.next(login));
        assertEquals(AppRun.string(R.string.error_code_200104), ShadowToast.getTextOfLatestToast());
        type(byCode, R.id.et_verification_code, sent);
        tap(byCode, R.id.btn_login);
        assertTrue(AppRun.next(login) instanceof WatchHomeActivity);
        assertEquals("login@example.com", Injection.provideMyRepository().userInfoLiveData.getValue().getAccount());

        CacheUtil.setToken("");
        login = login();
        tap(login, R.id.rl_id_login);
        assertTrue(AppRun.next(login) instanceof WatchHomeActivity);
        // The account this login reaches starts with "device:", not either address registered
        // above.
        assertTrue(Injection.provideMyRepository().userInfoLiveData.getValue().getAccount().startsWith("device:"));
    }

    @Test
    public void forgottenPasswordIsReplaced() throws Exception {
        BackendServer server = AppRun.start();
        AppRun.account("13800000004", "old12345");
        LoginActivity login = login();
        tap(login, R.id.tv_forget_password);
        Activity forget = AppRun.next(login);
        code(server, forget, "13800000004", "FORGOT");
        type(forget, R.id.et_forget_password, "new12345");
        tap(forget, R.id.btn_confirm);
        assertTrue(forget.isFinishing());
        // After the reset the old password is refused, so no screen starts.
        assertNull(passwordLogin("13800000004", "old12345"));
        assertTrue(passwordLogin("13800000004", "new12345") instanceof WatchHomeActivity);
    }
}
