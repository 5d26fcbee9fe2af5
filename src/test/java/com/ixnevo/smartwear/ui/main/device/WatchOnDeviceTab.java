package com.ixnevo.smartwear.ui.main.device;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ixnevo.smartwear.R;
import com.ixnevo.smartwear.app.Injection;
import com.ixnevo.smartwear.data.MyRepository;
import com.ixnevo.smartwear.network.request.RegisterRequest;
import com.ixnevo.smartwear.ui.base.ContentActivity;
import com.ixnevo.smartwear.ui.main.WatchHomeActivity;
import com.ixnevo.smartwear.utils.CacheUtil;
import com.ixnevo.smartwear.utils.RetrofitClient;
import com.ixnevo.smartwear.utils.watch.synctask.SyncTaskManager;
import com.jieli.jl_rcsp.impl.SimulatedWatch;

import io.reactivex.android.plugins.RxAndroidPlugins;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import stubserver.BackendServer;

/**
 * A logged-in user on the Device tab with the simulated watch added from the toolbar (as DeviceJobsTest does it);
 * network work and its results run on the test thread. Device job tests start here.
 */
public class WatchOnDeviceTab {
    public final BackendServer server;
    public final SimulatedWatch watch;
    public WatchHomeActivity home;
    private final List<ActivityController<?>> screens = new ArrayList<>();

    /** Logs in; the test may change the watch before {@link #connect()}. */
    public WatchOnDeviceTab(String account) throws Exception {
        server = BackendServer.start();
        System.setProperty(RetrofitClient.SERVER_PROPERTY, server.getUrl());
        SyncTaskManager.getInstance().destroy();
        watch = SimulatedWatch.reset();
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.CAMERA);
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE)).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true);
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.trampoline());
        RxAndroidPlugins.setMainThreadSchedulerHandler(scheduler -> Schedulers.trampoline());
        MyRepository repository = Injection.provideMyRepository();
        repository.sendCode("86", "REG", account).blockingFirst();
        RegisterRequest request = new RegisterRequest();
        request.setAccount(account);
        request.setPassword("secret16");
        request.setVerifyCode(server.getVerificationCode(account, "REG"));
        repository.register(request).blockingFirst();
        CacheUtil.setToken(repository.loginByPassword(account, "secret16", "86").blockingFirst());
    }

    /** Opens the Device tab and connects the watch through the toolbar's add-device screen. */
    public WatchHomeActivity connect() throws Exception {
        home = track(Robolectric.buildActivity(WatchHomeActivity.class).setup());
        idle();
        home.findViewById(R.id.tab_device).performClick();
        idle();
        home.findViewById(R.id.tv_toolbar_add_device).performClick();
        ViewGroup menu = (ViewGroup) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        menu.getChildAt(1).performClick();
        idle();
        RecyclerView found = open(home).findViewById(R.id.rv_add_device_list);
        layout(found);
        found.getChildAt(0).performClick();
        idle();
        return home;
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Runs the main looper (its clock too) until the condition holds: the watch's dial list is read on a thread of
     * its own (GetWatchMsgTask) that waits for the watch's answers on the main looper.
     */
    public static void until(java.util.function.BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 60000;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50));
            Thread.yield();
        }
    }

    /** Builds the screen the activity started last (ContentActivity drops a start within a second of the last). */
    public ContentActivity open(Activity from) throws Exception {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull(intent);
        ContentActivity screen = track(Robolectric.buildActivity(ContentActivity.class, intent).setup());
        idle();
        layout(screen.getWindow().getDecorView());
        java.lang.reflect.Field last = ContentActivity.class.getDeclaredField("mLastStartTime");
        last.setAccessible(true);
        last.setLong(null, 0L);
        return screen;
    }

    private <T extends Activity> T track(ActivityController<T> controller) {
        screens.add(controller);
        return controller.get();
    }

    /** Lays the views out on a phone-sized screen, so lists and pagers make their rows. */
    public static void layout(View view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
        view.layout(0, 0, 1080, view.getMeasuredHeight());
        idle();
    }

    /** Taps an entry as a finger would: the screen laid out, the entry shown with a size of its own, then clicked. */
    public static void tapShown(View entry) {
        layout(entry.getRootView());
        assertTrue("not shown", entry.isShown());
        assertTrue("no size", entry.getWidth() > 0 && entry.getHeight() > 0);
        entry.performClick();
        idle();
    }

    /** The view with this id in the row (under root) whose view nameId reads name; null when none shows. */
    public static View inRow(View root, int nameId, String name, int id) {
        if (!(root instanceof ViewGroup)) return null;
        View label = root.findViewById(nameId);
        if (label instanceof TextView && label.getParent() == root && name.contentEquals(((TextView) label).getText())) {
            return root.findViewById(id);
        }
        for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
            View found = inRow(((ViewGroup) root).getChildAt(i), nameId, name, id);
            if (found != null) return found;
        }
        return null;
    }

    /** The first view under root that shows this text, or null. */
    public static View withText(View root, String text) {
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) return root;
        if (!(root instanceof ViewGroup)) return null;
        for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
            View found = withText(((ViewGroup) root).getChildAt(i), text);
            if (found != null) return found;
        }
        return null;
    }

    /** Taps the row of the list that shows this text (a row's own click, as a finger on it). */
    public static void tapRow(RecyclerView list, String text) {
        View view = withText(list, text);
        while (view.getParent() != list) view = (View) view.getParent();
        view.performClick();
        idle();
    }

    public void stop() {
        for (int i = screens.size() - 1; i >= 0; i--) screens.get(i).pause().stop().destroy();
        watch.powerOff();
        idle();
        server.stop();
        RxJavaPlugins.reset();
        RxAndroidPlugins.reset();
    }

    /** A phone content provider (media store, contacts) that answers every query with the same rows. */
    public abstract static class PhoneRows extends ContentProvider {
        protected abstract Object[][] rows();

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
            MatrixCursor cursor = new MatrixCursor(projection);
            for (Object[] row : rows()) cursor.addRow(row);
            return cursor;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] selectionArgs) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
            return 0;
        }
    }
}
