package com.ixnevo.smartwear.ui.main.health;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ixnevo.smartwear.R;
import com.ixnevo.smartwear.app.Injection;
import com.ixnevo.smartwear.data.MyRepository;
import com.ixnevo.smartwear.network.request.RegisterRequest;
import com.ixnevo.smartwear.ui.main.WatchHomeActivity;
import com.ixnevo.smartwear.utils.CacheUtil;
import com.ixnevo.smartwear.utils.RetrofitClient;
import com.ixnevo.smartwear.utils.watch.synctask.SyncTaskManager;

import io.reactivex.Observable;
import io.reactivex.android.plugins.RxAndroidPlugins;
import io.reactivex.observers.TestObserver;
import io.reactivex.schedulers.Schedulers;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import stubserver.BackendServer;

/** Health tab jobs from the start: logged in against the backend stand-in, WatchHomeActivity open. */
@RunWith(RobolectricTestRunner.class)
public class HealthTabTest {

    static <T> T await(Observable<T> observable) {
        TestObserver<T> observer = observable.test();
        observer.awaitTerminalEvent();
        return observer.values().get(0);
    }

    static BackendServer logIn(String account) throws Exception {
        BackendServer server = BackendServer.start();
        System.setProperty(RetrofitClient.SERVER_PROPERTY, server.getUrl());
        // the answers are handed on at once: the main looper is this thread, which waits for them
        RxAndroidPlugins.setMainThreadSchedulerHandler(scheduler -> Schedulers.trampoline());
        MyRepository repository = Injection.provideMyRepository();
        await(repository.sendCode("86", "REG", account));
        RegisterRequest request = new RegisterRequest();
        request.setAccount(account);
        request.setPassword("secret");
        request.setVerifyCode(server.getVerificationCode(account, "REG"));
        await(repository.register(request));
        CacheUtil.setToken(await(repository.loginByPassword(account, "secret", "86")));
        RxAndroidPlugins.reset();
        return server;
    }

    /** Runs the main looper until done holds (work of the app's own threads lands there), at most ~60 s. */
    static void waitFor(java.util.function.BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 6000 && !done.getAsBoolean(); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(10);
        }
        ShadowLooper.idleMainLooper();
    }

    /** The cards show the stored readings of the bound watch, and the weight card is in the grid. */
    @Test
    public void healthTabShowsStoredCards() throws Exception {
        BackendServer server = logIn("13800000141");
        try {
            CacheUtil.setMac("AA:BB:CC:DD:EE:14");
            long seconds = System.currentTimeMillis() / 1000 - 60;
            CacheUtil.setHeartRateEntityList("[{\"mac\":\"AA:BB:CC:DD:EE:00\",\"leftTime\":" + seconds + ",\"lastHeartBeat\":70},"
                    + "{\"mac\":\"AA:BB:CC:DD:EE:14\",\"leftTime\":" + seconds + ",\"lastHeartBeat\":96}]");
            ActivityController<WatchHomeActivity> controller = Robolectric.buildActivity(WatchHomeActivity.class).setup();
            WatchHomeActivity activity = controller.get();
            ShadowLooper.idleMainLooper();
            RecyclerView grid = activity.findViewById(R.id.rv_health_content);
            grid.measure(0, 0);
            grid.layout(0, 0, 1000, 4000);
            assertEquals(5, grid.getAdapter().getItemCount());
            View heartRateCard = grid.getLayoutManager().findViewByPosition(0);
            assertEquals("96", ((TextView) heartRateCard.findViewById(R.id.tv_health_value1)).getText().toString());
            controller.pause().stop().destroy();
            SyncTaskManager.getInstance().destroy(); // no task of this screen is left for later tests
            // the stored time is in seconds: the card shows today, not a 1970 date
            assertFalse(((TextView) heartRateCard.findViewById(R.id.tv_health_date)).getText().toString().startsWith("1970"));
        } finally {
            CacheUtil.setMac(""); // later tests start with no bound watch
            CacheUtil.setHeartRateEntityList("");
            server.stop();
        }
    }
}
