/*
 * Walks the Mine tab's user flows end to end under Robolectric, from the logged-in home screen
 * through the screens each row opens. Each test gets a fresh backend from AppRun.start in setUp,
 * after setUp resets static caches that would otherwise keep the previous test's application.
 * Helpers find rows by their localized title, lay out a RecyclerView so a row can be tapped, fetch
 * dialogs by fragment tag, and poll the main looper while background work finishes. Results are
 * checked in three places: the shared repository, the backend's stored objects, and what the
 * screens show afterwards. The feedback test swaps RxJava's io scheduler so that both picture
 * uploads are held until the grid shows them.
 */
package com.ixnevo.smartwear.jobs;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.content.FileProvider;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import java.awt.image.BufferedImage;
import java.io.File;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.concurrent.CountDownLatch;
import java.util.function.BooleanSupplier;

import javax.imageio.ImageIO;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.ixnevo.smartwear.R;
import com.ixnevo.smartwear.app.AppViewModelFactory;
import com.ixnevo.smartwear.app.Injection;
import com.ixnevo.smartwear.data.MyRepository;
import com.ixnevo.smartwear.network.bean.FeedbackDetailBean;
import com.ixnevo.smartwear.network.bean.FeedbackTypeBean;
import com.ixnevo.smartwear.network.bean.UserInfo;
import com.ixnevo.smartwear.ui.CropPhotoActivity;
import com.ixnevo.smartwear.ui.login.LoginActivity;
import com.ixnevo.smartwear.ui.dialog.TitleContentTwoButtonDialog;
import com.ixnevo.smartwear.ui.main.WatchHomeActivity;
import com.ixnevo.smartwear.ui.main.mine.adapter.AllMedalAdapter;
import com.ixnevo.smartwear.ui.main.mine.adapter.FeedbackGridImageAdapter;
import com.ixnevo.smartwear.ui.main.mine.adapter.FeedbackListAdapter;
import com.ixnevo.smartwear.ui.main.mine.adapter.MineMenuAdapter;
import com.ixnevo.smartwear.ui.main.mine.adapter.UserInfoAdapter;
import com.ixnevo.smartwear.ui.main.mine.entity.MedalSection;
import com.ixnevo.smartwear.ui.main.mine.entity.UploadServerMedia;
import com.ixnevo.smartwear.utils.CacheUtil;
import com.ixnevo.smartwear.utils.HealthUtil;
import com.ixnevo.smartwear.utils.permission.PermissionUtil;
import com.luck.picture.lib.config.SelectorProviders;
import com.luck.picture.lib.entity.LocalMedia;
import com.yalantis.ucrop.view.UCropView;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

import me.goldze.mvvmhabit.http.ResponseThrowable;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import stubserver.BackendServer;

/** The Mine tab's jobs, each from the home screen's Mine tab through the screens it opens. */
@RunWith(RobolectricTestRunner.class)
public class MineTabJobTest {

    /**
     * Replaced in every setUp, so each test talks to its own backend instance.
     */
    private BackendServer server;
    /**
     * Taken when JUnit builds the test instance, which it does once per test; tests read saved
     * user data back through it after driving the UI.
     */
    private final MyRepository repository = Injection.provideMyRepository();

    @Before
    public void setUp() throws Exception {
        server = AppRun.start();
        // the view-model factory holds the application of the first test that made it
        Field factory = AppViewModelFactory.class.getDeclaredField("INSTANCE");
        factory.setAccessible(true);
        // Clearing the static field means the next request finds no factory bound to an earlier
        // test's application.
        factory.set(null, null);
        // Glide and the file provider keep the folders of the application they were first used with
        Glide.tearDown();
        Field roots = FileProvider.class.getDeclaredField("sCache");
        roots.setAccessible(true);
        ((java.util.Map<?, ?>) roots.get(null)).clear();
        // Granted on the current test's application before any screen opens, so the flows below
        // meet these permissions already granted.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT,
                Manifest.permission.BLUETOOTH_ADVERTISE, Manifest.permission.READ_PHONE_STATE);
    }

    @After
    public void tearDown() {
        // a value posted to the repository's live data and never delivered would hold back its later posts
        ShadowLooper.idleMainLooper();
        // Comes after the looper is idled, so pending posts are delivered before the backend
        // stops.
        AppRun.stop();
    }

    /** A new account that walked these steps today, logged in, on the home screen's Mine tab. */
    private WatchHomeActivity mineTab(String account, int steps) {
        CacheUtil.setToken(AppRun.account(account, "abc12345"));
        // Zero steps adds nothing, leaving the account with no recorded steps today.
        if (steps > 0) server.addSteps(account, steps);
        return mine(AppRun.launch(WatchHomeActivity.class));
    }

    /** The profile screen, opened from the Mine tab's header. */
    private Activity profile(String account) throws Exception {
        WatchHomeActivity home = mineTab(account, 0);
        home.findViewById(R.id.cl_user_info).performClick();
        // The header tap only schedules the profile screen; AppRun.next returns the activity
        // opened from home.
        return AppRun.next(home);
    }

    private static WatchHomeActivity mine(WatchHomeActivity home) {
        ((BottomNavigationView) home.findViewById(R.id.bnv_home_bottom_bar)).setSelectedItemId(R.id.tab_mine);
        // Idling lets the tab change and fragment attach finish before callers look up the Mine
        // tab's views.
        ShadowLooper.idleMainLooper();
        return home;
    }

    /** Taps the Mine menu row with this name; returns the screen it opened (null for none). */
    private static Activity row(Activity mine, int name) throws Exception {
        RecyclerView menu = mine.findViewById(R.id.rv_menu);
        MineMenuAdapter adapter = (MineMenuAdapter) menu.getAdapter();
        for (int i = 0; i < adapter.getItemCount(); i++) {
            // Matches on the localized string, so the same test works under any locale; every
            // matching row is tapped, and if none matches, nothing is clicked and AppRun.next
            // reports whatever followed, null for no screen.
            if (adapter.getItem(i).getName().equals(mine.getString(name))) click(menu, i);
        }
        return AppRun.next(mine);
    }

    private static void click(RecyclerView list, int position) {
        // lays out the rows a data change left pending
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        // With an exact 1080 by 4000 pixel layout, only rows that fit in that area get a view
        // holder; a row outside it may have none, and the next line would then throw.
        list.layout(0, 0, 1080, 4000);
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
        // Runs the click's posted work, such as starting a screen or showing a dialog, before the
        // caller continues.
        ShadowLooper.idleMainLooper();
    }

    private static Fragment screen(Activity activity) {
        // Takes the first fragment of the support manager, which these screens use as their
        // content; an activity with no fragments makes get(0) throw.
        return ((FragmentActivity) activity).getSupportFragmentManager().getFragments().get(0);
    }

    private static View dialog(Fragment owner, String tag) {
        // Idling first commits a dialog whose show was only posted; a missing tag makes the cast
        // or getDialog call fail instead of returning null.
        ShadowLooper.idleMainLooper();
        return ((DialogFragment) owner.getChildFragmentManager().findFragmentByTag(tag)).getDialog().getWindow().getDecorView();
    }

    /** Runs the main looper until work on other threads (OSS client, crop, medal grouping) is done. */
    private static void waitFor(BooleanSupplier done) {
        // Gives background work 60 seconds; the assertion fails the test with "timed out" once the
        // deadline passes while the condition is still false.
        long end = System.currentTimeMillis() + 60000;
        while (!done.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            ShadowLooper.idleMainLooper();
            // Yielding gives worker threads a chance to run between idles of the main looper.
            Thread.yield();
        }
    }

    /** The next screen asked for by action rather than by class (album, installer). */
    private static Intent implicitStart() {
        ShadowLooper.idleMainLooper();
        Intent intent;
        do {
            intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        } while (intent != null && PackageManager.ACTION_REQUEST_PERMISSIONS.equals(intent.getAction()));
        return intent;
    }

    private static String tail(RecyclerView rows, int title) {
        UserInfoAdapter adapter = (UserInfoAdapter) rows.getAdapter();
        for (int i = 0; i < adapter.getItemCount(); i++) {
            // Returns the shown value of the first row whose title matches, or null when no row
            // has that title.
            if (adapter.getItem(i).getTitle().equals(rows.getContext().getString(title))) return adapter.getItem(i).getTailString();
        }
        return null;
    }

    private static void tapRow(RecyclerView rows, int title) {
        UserInfoAdapter adapter = (UserInfoAdapter) rows.getAdapter();
        for (int i = 0; i < adapter.getItemCount(); i++) {
            // Like row(), taps every row whose title matches, so a duplicate title would be tapped
            // twice.
            if (adapter.getItem(i).getTitle().equals(rows.getContext().getString(title))) click(rows, i);
        }
    }

    private static File picture(String name) throws Exception {
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        // A 64 by 64 RGB image, all black since nothing is drawn, written as PNG into the app
        // cache; the same name overwrites an earlier file.
        ImageIO.write(new BufferedImage(64, 64, BufferedImage.TYPE_INT_RGB), "png", file);
        return file;
    }

    @Test
    public void profileFieldsAreSavedAndShownAgain() throws Throwable {
        Activity profile = profile("profile@example.com");
        Fragment screen = screen(profile);
        RecyclerView rows = profile.findViewById(R.id.rv_personal_info);

        tapRow(rows, R.string.item_nickname);
        View nickname = dialog(screen, "EditNicknameDialog");
        ((EditText) nickname.findViewById(R.id.edittext)).setText("Walker");
        nickname.findViewById(R.id.tv_confirm).performClick();
        tapRow(rows, R.string.item_sex);
        View sex = dialog(screen, "ChooseSexDialog");
        // Option rb2 is expected to save gender 2, which the profile then shows as the woman
        // label.
        sex.findViewById(R.id.rb2).performClick();
        sex.findViewById(R.id.tv_confirm).performClick();
        tapRow(rows, R.string.item_birthday);
        ViewGroup date = (ViewGroup) ((DialogFragment) screen.getChildFragmentManager()
                .findFragmentByTag("com.ixnevo.smartwear.ui.dialog.ChooseDateDialog")).getView();
        ((DatePicker) date.getChildAt(0)).updateDate(1990, 4, 17);
        date.getChildAt(1).performClick();
        tapRow(rows, R.string.item_height);
        // Height is confirmed at the dialog's default, so only a positive value is asserted below.
        dialog(screen, "ChooseHeightDialog").findViewById(R.id.tv_confirm).performClick();
        ShadowLooper.idleMainLooper();

        UserInfo saved = repository.getUserInfo().blockingFirst();
        assertEquals("Walker", saved.getDisplayName());
        assertEquals(2, saved.getGender());
        assertEquals("1990-5-17", saved.getBirthday());
        assertTrue(saved.getHeight() > 0);
        assertEquals("Walker", tail(rows, R.string.item_nickname));
        assertEquals(profile.getString(R.string.woman), tail(rows, R.string.item_sex));
        assertEquals("1990-5-17", tail(rows, R.string.item_birthday));
        // The height row shows the height truncated to an int followed by the centimetre unit.
        assertEquals((int) saved.getHeight() + profile.getString(R.string.unit_cm), tail(rows, R.string.item_height));
    }

    @Test
    public void birthdayDialogOpenWhenTheProfileScreenIsRecreatedDoesNotCrashIt() throws Throwable {
        Activity profile = profile("turned@example.com");
        // The first tap leaves the birthday dialog open while the activity is recreated.
        tapRow(profile.findViewById(R.id.rv_personal_info), R.string.item_birthday);
        profile = AppRun.recreate(profile); // the phone is turned
        // Tapping again on the recreated screen must show the dialog rather than crash on the one
        // restored with the fragment.
        tapRow(profile.findViewById(R.id.rv_personal_info), R.string.item_birthday);
        assertTrue(((DialogFragment) screen(profile).getChildFragmentManager()
                .findFragmentByTag("com.ixnevo.smartwear.ui.dialog.ChooseDateDialog")).getDialog().isShowing());
    }

    @Test
    public void weightUnitDialogOpenWhenThePreferencesAreRecreatedKeepsTheUnit() throws Throwable {
        CacheUtil.setWeightUnit(2);
        Activity preferences = row(mineTab("turned2@example.com", 0), R.string.mine_preferences);
        // Row 1 of the preferences list opens the weight unit dialog, which stays open across the
        // recreate.
        click(preferences.findViewById(R.id.rv_menu), 1);
        AppRun.recreate(preferences); // the phone is turned
        // The stored unit was set to 2 before the screen opened and must be unchanged after the
        // recreate.
        assertEquals(2, CacheUtil.getWeightUnit());
    }

    @Test
    public void avatarFromTheAlbumAfterTheStorageGrantIsCroppedAndUploaded() throws Throwable {
        Activity profile = profile("album@example.com");
        profile.findViewById(R.id.iv_avatar).performClick();
        // The right button of the avatar prompt asks for storage access rather than opening a
        // picker straight away.
        dialog(screen(profile), TitleContentTwoButtonDialog.class.getCanonicalName()).findViewById(R.id.btn_right).performClick();
        ShadowActivity.PermissionsRequest asked = shadowOf(profile).getLastRequestedPermission();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(asked.requestedPermissions);
        // A new int array is all zeros, and zero is PackageManager.PERMISSION_GRANTED, so every
        // requested permission is reported as granted.
        profile.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[asked.requestedPermissions.length]);
        Intent album = implicitStart();
        assertEquals(Intent.ACTION_GET_CONTENT, album.getAction());
        // The album result carries a file URI to a generated picture, which the profile must pass
        // on to the crop screen.
        shadowOf(profile).receiveResult(album, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture("album.png"))));
        cropAndCheckUpload(profile);
    }

    @Test
    public void avatarFromTheCameraIsCroppedAndUploaded() throws Throwable {
        // Storage is granted up front, so the avatar tap goes straight to the source chooser
        // instead of the permission prompt.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(PermissionUtil.getHasStoragePermission());
        Activity profile = profile("camera@example.com");
        profile.findViewById(R.id.iv_avatar).performClick();
        View choose = dialog(screen(profile), "ChooseAvatarDialog");
        // Option rb2 of the chooser picks the camera, which is expected to start an image-capture
        // intent.
        choose.findViewById(R.id.rb2).performClick();
        choose.findViewById(R.id.tv_confirm).performClick();
        Intent camera = implicitStart();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.getAction());
        // The camera result carries no data, so the picture is placed at the file path the profile
        // reads the capture from before the result is delivered.
        Files.write(new File(profile.getExternalFilesDir("weath"), "avatar.jpg").toPath(), Files.readAllBytes(picture("photo.png").toPath()));
        shadowOf(profile).receiveResult(camera, Activity.RESULT_OK, null);
        cropAndCheckUpload(profile);
    }

    /** Confirms the crop screen once it shows the picture, hands its result back, and checks the cropped picture was uploaded as the avatar. */
    private void cropAndCheckUpload(Activity profile) throws Exception {
        Intent crop = AppRun.started();
        assertEquals(CropPhotoActivity.class.getName(), crop.getComponent().getClassName());
        Activity cropScreen = AppRun.open(crop);
        // The crop view loads its picture off the main thread; confirming before the drawable is
        // set would crop nothing.
        waitFor(() -> ((UCropView) cropScreen.findViewById(R.id.crop_view)).getCropImageView().getDrawable() != null);
        cropScreen.findViewById(R.id.tv_confirm).performClick();
        waitFor(cropScreen::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(cropScreen).getResultCode());
        // The crop screen's own result intent is handed back to the profile, just as the system
        // would return it.
        shadowOf(profile).receiveResult(crop, Activity.RESULT_OK, shadowOf(cropScreen).getResultIntent());
        File cropped = new File(crop.getStringExtra("output_path"));
        ShadowLooper.idleMainLooper();
        String url = repository.getUserInfo().blockingFirst().getAvatarUrl();
        // Backend objects are keyed by the URL minus the server's base URL, so the uploaded bytes
        // must equal the cropped file byte for byte.
        assertArrayEquals(Files.readAllBytes(cropped.toPath()), server.getObject(url.substring(server.getUrl().length())));
        // The repository's live data must carry the same avatar URL as the stored user info, not
        // only the backend copy.
        assertEquals(url, repository.userInfoLiveData.getValue().getAvatarUrl());
    }

    @Test
    public void preferencesSaveTimeFormatAndUnitsShownInTheProfile() throws Throwable {
        WatchHomeActivity home = mineTab("units@example.com", 0);
        UserInfo user = repository.getUserInfo().blockingFirst();
        user.setWeight(60f);
        // Weight is stored as 60 kg before the preferences open, so the profile later has a value
        // to convert.
        repository.updateUserInfo(user).blockingFirst();
        Activity preferences = row(home, R.string.mine_preferences);
        preferences.findViewById(R.id.tv_12_hour_system).performClick();
        // Tapping the 12-hour option stores time system 1 right away, without a confirm step.
        assertEquals(1, CacheUtil.getTimeSystem());
        RecyclerView units = preferences.findViewById(R.id.rv_menu);
        click(units, 1);
        dialog(screen(preferences), "ChooseWeightUnitDialog").findViewById(R.id.rb2).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(2, CacheUtil.getWeightUnit());
        // Item 1 of the preferences list is the weight unit row; after picking option rb2, its
        // tail must show the pound label.
        assertEquals(preferences.getString(R.string.unit_lb), ((MineMenuAdapter) units.getAdapter()).getItem(1).getTailString());

        home.findViewById(R.id.cl_user_info).performClick();
        Activity profile = AppRun.next(home);
        // 60 kg is 132.3 lb
        assertEquals("132" + profile.getString(R.string.unit_lb), tail(profile.findViewById(R.id.rv_personal_info), R.string.item_weight));
    }

    @Test
    @Config(qualifiers = "zh")
    public void leaderboardShowsTodaysRankingWithTheUsersOwnRank() throws Throwable {
        // A second account walks 15000 steps, more than the 12000 of the account under test, so
        // the expected rank is 2.
        AppRun.account("fast@example.com", "abc12345");
        server.addSteps("fast@example.com", 15000);
        WatchHomeActivity home = mineTab("ranked@example.com", 12000);
        Activity board = row(home, R.string.mine_leaderboard);
        assertEquals(board.getString(R.string.format_ranking, 2), ((TextView) board.findViewById(R.id.tv_ranking)).getText().toString());
        // The step count is passed to the format as the string 12000, matching how the screen
        // fills it.
        assertEquals(board.getString(R.string.format_steps, "12000"), ((TextView) board.findViewById(R.id.tv_steps)).getText().toString());
    }

    @Test
    public void medalsAreShownByGroupWithTheAcquiredOnesMarked() throws Throwable {
        Activity medals = row(mineTab("medal@example.com", 12000), R.string.text_medal);
        AllMedalAdapter adapter = (AllMedalAdapter) ((RecyclerView) medals.findViewById(R.id.rv_medal)).getAdapter();
        // Medal data is grouped off the main thread, so the test waits until the adapter holds any
        // sections.
        waitFor(() -> !adapter.getData().isEmpty());
        ArrayList<String> headers = new ArrayList<>();
        ArrayList<String> acquired = new ArrayList<>();
        for (MedalSection section : adapter.getData()) {
            if (section.isHeader()) headers.add(section.getHeader());
            else if (section.getData().getAcquire()) acquired.add(section.getData().getMedalName());
        }
        assertTrue(headers.contains(medals.getString(R.string.medal_group_step)));
        assertTrue(headers.contains(medals.getString(R.string.medal_group_running)));
        // With 12000 steps the account is expected to hold exactly two medals, one of them the
        // 10000-step medal.
        assertEquals(2, acquired.size());
        assertTrue(acquired.contains(medals.getString(R.string.format_medal_step, 10000)));
    }

    @Test
    public void settingsClearTheCacheAndLogOut() throws Throwable {
        Activity settings = row(mineTab("logout@example.com", 0), R.string.mine_setting);
        File cached = new File(settings.getCacheDir(), "image_manager_disk_cache/picture.0");
        cached.getParentFile().mkdirs();
        // A file in the image cache folder gives the clear-cache action something to delete.
        Files.write(cached.toPath(), new byte[]{1, 2, 3});
        settings.findViewById(R.id.tv_clear_cache).performClick();
        dialog(screen(settings), "com.ixnevo.smartwear.ui.dialog.TitleContentTwoButtonDialog").findViewById(R.id.btn_right).performClick();
        assertEquals(settings.getString(R.string.tip_clear_success), ShadowToast.getTextOfLatestToast());
        // Deletion can finish after the success toast, so the test polls until the file is gone.
        waitFor(() -> !cached.exists());

        settings.findViewById(R.id.tv_logout).performClick();
        dialog(screen(settings), "com.ixnevo.smartwear.ui.dialog.TitleContentTwoButtonDialog").findViewById(R.id.btn_right).performClick();
        // Logging out must clear the stored token and open the login screen.
        assertEquals("", CacheUtil.getToken());
        assertTrue(AppRun.next(settings) instanceof LoginActivity);
    }

    @Test
    public void accountCancelledWithAVerificationCodeCannotLogIn() throws Throwable {
        AppRun.account("leaving@example.com", "abc12345");
        // this phone was signed in with its device id before: a password login ends that
        CacheUtil.setLoginType(true);
        Activity login = AppRun.launch(LoginActivity.class);
        ((CheckBox) login.findViewById(R.id.checkbox)).setChecked(true);
        ((EditText) login.findViewById(R.id.et_account)).setText("leaving@example.com");
        ((EditText) login.findViewById(R.id.et_password)).setText("abc12345");
        login.findViewById(R.id.btn_login).performClick();
        ShadowLooper.idleMainLooper();
        Activity settings = row(mine((WatchHomeActivity) AppRun.next(login)), R.string.mine_setting);
        settings.findViewById(R.id.tv_cancel_account).performClick();
        Activity cancel = AppRun.next(settings);
        ((EditText) cancel.findViewById(R.id.et_phone_number)).setText("leaving@example.com");
        cancel.findViewById(R.id.tv_send_sms).performClick();
        ((EditText) cancel.findViewById(R.id.et_verification_code)).setText(server.getVerificationCode("leaving@example.com", "DESTORY"));
        cancel.findViewById(R.id.btn_confirm).performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(AppRun.next(cancel) instanceof LoginActivity);
        // After cancellation, a direct password login through the repository must fail with the
        // backend's account-not-found code.
        Throwable refused = repository.loginByPassword("leaving@example.com", "abc12345", "").test().errors().get(0);
        assertEquals(BackendServer.ACCOUNT_NOT_FOUND, ((ResponseThrowable) refused).code);
    }

    @Test
    public void helpShowsProblemsAndFeedbackWithImagesIsListedInProgress() throws Throwable {
        Activity help = row(mineTab("feedback@example.com", 0), R.string.mine_help);
        AppRun.pastStartThrottle();
        // Row 0 of the common problems opens a web page whose loaded content must contain the
        // expected help text.
        click(help.findViewById(R.id.rv_common_problem_list), 0);
        Activity problem = AppRun.next(help);
        assertTrue(shadowOf((android.webkit.WebView) problem.findViewById(R.id.web_view)).getLastLoadDataWithBaseURL().data
                .contains("Turn Bluetooth on"));

        AppRun.pastStartThrottle();
        help.findViewById(R.id.iv_feedback).performClick();
        Activity form = AppRun.next(help);
        AppRun.pastStartThrottle();
        form.findViewById(R.id.rl_problem_type).performClick();
        FeedbackTypeBean type = new Gson().fromJson("{\"id\":2,\"name\":\"Sync\"}", FeedbackTypeBean.class);
        // The problem-type picker's result is faked with a bean built from JSON with id 2 and name
        // Sync; the detail screen must show that name at the end.
        shadowOf(form).receiveResult(AppRun.started(), Activity.RESULT_OK, new Intent().putExtra("problem_type", type));
        RecyclerView photos = form.findViewById(R.id.rv_photo);
        photos.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.fiv).performClick();
        // The first grid cell asks before picking pictures; its right button leads on to the
        // picker, whose result is delivered below by calling the selector's result listener
        // directly.
        dialog(screen(form), "com.ixnevo.smartwear.ui.dialog.TitleContentTwoButtonDialog").findViewById(R.id.btn_right).performClick();
        ArrayList<LocalMedia> picked = new ArrayList<>();
        for (String name : new String[]{"shot.png", "shot2.png"}) {
            File shot = picture(name);
            LocalMedia media = new LocalMedia();
            media.setPath(shot.getPath());
            media.setRealPath(shot.getPath());
            media.setFileName(name);
            media.setMimeType("image/png");
            media.setWidth(64);
            media.setHeight(64);
            picked.add(media);
        }
        // the uploads get their credentials once the grid shows both pictures as uploading
        CountDownLatch shown = new CountDownLatch(1);
        // Io work that runs off the main thread waits on the latch, so neither upload can finish
        // before the grid has shown both pictures as uploading.
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.from(task -> {
            try {
                if (Looper.myLooper() != Looper.getMainLooper()) shown.await();
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
            task.run();
        }));
        // Feeding both pictures at once starts both uploads in one pass.
        SelectorProviders.getInstance().getSelectorConfig().onResultCallListener.onResult(picked);
        ShadowLooper.idleMainLooper();
        // Schedulers created from here on use the trampoline; the tasks already held continue once
        // the latch opens.
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.trampoline());
        shown.countDown();
        // both uploads end before the main looper runs again: each cell still shows its own result
        ArrayList<UploadServerMedia> uploads = ((FeedbackGridImageAdapter) photos.getAdapter()).getData();
        long end = System.currentTimeMillis() + 60000;
        while (uploads.stream().anyMatch(upload -> upload.getStatus() == 0) && System.currentTimeMillis() < end) Thread.sleep(10);
        Thread.sleep(200);
        ShadowLooper.idleMainLooper();
        for (int i = 0; i < 2; i++) {
            // After idling, neither cell may still show its status view, since each must have
            // received its own result.
            assertEquals(View.GONE, photos.findViewHolderForAdapterPosition(i).itemView.findViewById(R.id.tv_status).getVisibility());
        }
        ((EditText) form.findViewById(R.id.et_content)).setText("Steps stop syncing at night");
        form.findViewById(R.id.btn_submit).performClick();
        ShadowLooper.idleMainLooper();
        // A successful submit shows the success panel on the same screen rather than opening a new
        // one.
        assertEquals(View.VISIBLE, form.findViewById(R.id.ll_submit_feedback_success).getVisibility());

        AppRun.pastStartThrottle();
        help.findViewById(R.id.tv_topbar_right).performClick();
        Activity mine = AppRun.next(help);
        RecyclerView inProgress = mine.findViewById(R.id.rv_feedback_processed);
        FeedbackListAdapter list = (FeedbackListAdapter) inProgress.getAdapter();
        assertEquals("Steps stop syncing at night", list.getData().get(0).getContents());
        Field images = FeedbackDetailBean.class.getDeclaredField("imgUrl");
        images.setAccessible(true);
        // The feedback's image field is read by reflection and must list both server URLs in the
        // order the pictures were picked.
        assertEquals("[" + uploads.get(0).getServerUrl() + ", " + uploads.get(1).getServerUrl() + "]", images.get(list.getData().get(0)));
        for (UploadServerMedia upload : uploads) {
            assertArrayEquals(Files.readAllBytes(Paths.get(upload.getLocalMedia().getRealPath())),
                    server.getObject(upload.getServerUrl().substring(server.getUrl().length())));
        }
        AppRun.pastStartThrottle();
        click(inProgress, 0);
        Activity detail = AppRun.next(mine);
        assertEquals("Sync", ((TextView) detail.findViewById(R.id.tv_problem_type)).getText().toString());
    }

    @Test
    public void checkForUpdateSaysWhenNoneIsNewerAndDownloadsANewerApk() throws Throwable {
        WatchHomeActivity home = mineTab("update@example.com", 0);
        server.setAppVersion(123);
        // At backend version 123 the check opens no screen and only shows a no-new-version toast.
        assertEquals(null, row(home, R.string.mine_check_update));
        assertEquals(home.getString(R.string.not_have_new_version), ShadowToast.getTextOfLatestToast());

        server.setAppVersion(124);
        row(home, R.string.mine_check_update);
        // At version 124 the upgrade dialog is shown by the Mine fragment, slot 3 of mFragments;
        // its right button starts the download and install.
        dialog(home.mFragments[3], "AppUpgradeDialog").findViewById(R.id.btn_right).performClick();
        Intent install = implicitStart();
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals("application/vnd.android.package-archive", install.getType());
        File apk = new File(HealthUtil.createFilePath(home, "upgrade"), "heylink_1.2.4.apk");
        // The test expects version 124 to be saved under a name ending in 1.2.4, holding exactly
        // the bytes the backend serves.
        assertArrayEquals("APK 1.2.4".getBytes(), Files.readAllBytes(apk.toPath()));
    }
}
