package com.ixnevo.smartwear.jobs;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.content.Intent;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import com.ixnevo.smartwear.app.Injection;
import com.ixnevo.smartwear.data.MyRepository;
import com.ixnevo.smartwear.ui.base.ContentActivity;
import com.ixnevo.smartwear.network.request.RegisterRequest;
import com.ixnevo.smartwear.utils.CacheUtil;
import com.ixnevo.smartwear.utils.RetrofitClient;
import com.ixnevo.smartwear.utils.watch.WatchManager;
import com.jieli.bluetooth_connect.util.BluetoothUtil;
import com.jieli.jl_rcsp.impl.SimulatedWatch;

import io.reactivex.android.plugins.RxAndroidPlugins;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import stubserver.BackendServer;

/** Starts the backend stand-in for the job tests and drives the screens from one to the next. */
final class AppRun {

    static BackendServer server;

    /** The screens a test opened, destroyed after it so no view model stays registered with the watch. */
    private static final List<ActivityController<?>> opened = new ArrayList<>();

    private AppRun() {
    }

    /** The server (one per JVM), with network work and its results run on the test thread. */
    static BackendServer start() throws Exception {
        if (server == null) server = BackendServer.start();
        System.setProperty(RetrofitClient.SERVER_PROPERTY, server.getUrl());
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.trampoline());
        RxAndroidPlugins.setMainThreadSchedulerHandler(scheduler -> Schedulers.trampoline());
        return server;
    }

    /** A registered account (set up through the repository, not the screens); returns a login token. */
    static String account(String account, String password) {
        MyRepository repository = Injection.provideMyRepository();
        repository.sendCode("", "REG", account).blockingFirst();
        RegisterRequest request = new RegisterRequest();
        request.setAccount(account);
        request.setPassword(password);
        request.setVerifyCode(server.getVerificationCode(account, "REG"));
        repository.register(request).blockingFirst();
        return repository.loginByPassword(account, password, "").blockingFirst();
    }

    /** A new simulated watch, bound to the app (its address cached) and connected as the app reconnects it. */
    static SimulatedWatch connectedWatch() {
        SimulatedWatch watch = SimulatedWatch.reset();
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true);
        CacheUtil.setMac(watch.address);
        WatchManager.getInstance().getBluetoothHelper().connectDevice(BluetoothUtil.getRemoteDevice(RuntimeEnvironment.getApplication(), watch.address));
        ShadowLooper.idleMainLooper();
        return watch;
    }

    static String string(int id) {
        return RuntimeEnvironment.getApplication().getString(id);
    }

    static void stop() {
        for (ActivityController<?> controller : opened) controller.destroy();
        opened.clear();
        RxJavaPlugins.reset();
        RxAndroidPlugins.reset();
    }

    static <T extends Activity> T launch(Class<T> type) {
        ActivityController<T> controller = Robolectric.buildActivity(type).setup();
        opened.add(controller);
        T activity = controller.get();
        ShadowLooper.idleMainLooper();
        return activity;
    }

    /** The next screen started, passing over requests with no screen of the app (permission prompts). */
    static Intent started() {
        ShadowLooper.idleMainLooper();
        Intent intent;
        do {
            intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        } while (intent != null && intent.getComponent() == null);
        return intent;
    }

    /** The activity the given one started last, run up to the screen; null when it started none. */
    static Activity next(Activity from) throws Exception {
        return open(started());
    }

    /** Runs the screen the intent starts; null for none. */
    static Activity open(Intent intent) throws Exception {
        if (intent == null) return null;
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(type, intent).setup();
        opened.add(controller);
        Activity activity = controller.get();
        ShadowLooper.idleMainLooper();
        return activity;
    }

    /** Recreates a screen opened here, as Android does when the phone is turned; returns the new activity. */
    static Activity recreate(Activity activity) {
        for (ActivityController<?> controller : opened) {
            if (controller.get() == activity) {
                controller.recreate();
                ShadowLooper.idleMainLooper();
                return controller.get();
            }
        }
        throw new IllegalArgumentException("not opened by AppRun");
    }

    /** As if a second had passed since the last screen start (ContentActivity drops a start within one). */
    static void pastStartThrottle() throws Exception {
        java.lang.reflect.Field last = ContentActivity.class.getDeclaredField("mLastStartTime");
        last.setAccessible(true);
        last.setLong(null, 0L);
    }

    /** Taps the link of a text view that reads {@code name}. */
    static void tapLink(TextView view, String name) {
        Spanned text = (Spanned) view.getText();
        int at = text.toString().indexOf(name);
        text.getSpans(at, at + 1, ClickableSpan.class)[0].onClick(view);
        ShadowLooper.idleMainLooper();
    }
}
