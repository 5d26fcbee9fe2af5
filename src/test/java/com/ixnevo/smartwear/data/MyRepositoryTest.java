/*
 * Drives MyRepository against the BackendServer through the app's network client, with the server
 * started once for the class and the server property pointed at it. Each test registers a fresh
 * account with the code the server hands out and logs in. One then reads a heart-rate upload back
 * by date range; the other checks the error codes of a wrong password and an expired token.
 */
package com.ixnevo.smartwear.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.ixnevo.smartwear.app.Injection;
import com.ixnevo.smartwear.network.base.BaseResponse;
import com.ixnevo.smartwear.network.bean.HealthNetWordBean;
import com.ixnevo.smartwear.network.request.HealthTimeRequest;
import com.ixnevo.smartwear.network.request.HeartRateRequest;
import com.ixnevo.smartwear.network.request.RegisterRequest;
import com.ixnevo.smartwear.utils.CacheUtil;
import com.ixnevo.smartwear.utils.RetrofitClient;

import io.reactivex.Observable;
import io.reactivex.android.plugins.RxAndroidPlugins;
import io.reactivex.observers.TestObserver;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

import me.goldze.mvvmhabit.http.ResponseThrowable;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubserver.BackendServer;

@RunWith(RobolectricTestRunner.class)
public class MyRepositoryTest {

    /**
     * Shared by every test in the class, so each test registers its own account number.
     */
    private static BackendServer server;

    private MyRepository repository;

    @BeforeClass
    public static void startServer() throws Exception {
        server = BackendServer.start();
        System.setProperty(RetrofitClient.SERVER_PROPERTY, server.getUrl());
    }

    @AfterClass
    public static void stopServer() {
        // Cleared before the server stops, so nothing later in this JVM is pointed at a closed
        // address.
        System.clearProperty(RetrofitClient.SERVER_PROPERTY);
        server.stop();
    }

    @Before
    public void setUp() {
        // results are handed on at once instead of through the main looper the test thread holds
        RxAndroidPlugins.setMainThreadSchedulerHandler(scheduler -> Schedulers.trampoline());
        repository = Injection.provideMyRepository();
    }

    @After
    public void tearDown() {
        // Puts back the default main-thread scheduler so later test classes don't inherit the
        // trampoline.
        RxAndroidPlugins.reset();
    }

    /**
     * Subscribes and blocks until the observable completes or fails. It rethrows the first error
     * as is, so callers can catch ResponseThrowable, and returns the first value; an observable
     * that completes empty makes get(0) throw.
     */
    private static <T> T await(Observable<T> observable) throws Throwable {
        TestObserver<T> observer = observable.test();
        observer.awaitTerminalEvent();
        if (observer.errorCount() > 0) throw observer.errors().get(0);
        return observer.values().get(0);
    }

    private void register(String account, String password) throws Throwable {
        await(repository.sendCode("86", "REG", account));
        RegisterRequest request = new RegisterRequest();
        request.setAccount(account);
        request.setPassword(password);
        // The code exists only after sendCode above, so it is read from the server between the two
        // calls.
        request.setVerifyCode(server.getVerificationCode(account, "REG"));
        await(repository.register(request));
    }

    @Test
    public void loginThenHeartRateUploadIsReadBack() throws Throwable {
        register("13800000001", "secret1");
        // The token is cached so the later calls in this test run as this account, which
        // getUserInfo confirms by returning it.
        CacheUtil.setToken(await(repository.loginByPassword("13800000001", "secret1", "86")));
        assertEquals("13800000001", await(repository.getUserInfo()).getAccount());

        HeartRateRequest upload = new HeartRateRequest();
        upload.setMac("AA:BB:CC:DD:EE:01");
        upload.setTime("2026-03-02");
        upload.setHeartValue(96);
        upload.setBodyNew("1772409600-72-AA:BB:CC:DD:EE:01");
        assertTrue(await(repository.saveHeartRate(upload)).getResult());

        // The range 2026-03-01 to 2026-03-02 includes the upload's day, so exactly one record
        // comes back.
        HealthTimeRequest range = new HealthTimeRequest();
        range.setStart("2026-03-01");
        range.setEnd("2026-03-02");
        range.setMac("AA:BB:CC:DD:EE:01");
        BaseResponse<ArrayList<HealthNetWordBean>> read = await(repository.getHeartRateData(range));
        assertEquals(1, read.getResult().size());
        assertEquals("1772409600-72-AA:BB:CC:DD:EE:01", read.getResult().get(0).getBodyNew());
        assertEquals(96, read.getResult().get(0).getHeartValue());
    }

    @Test
    public void wrongPasswordAndExpiredLoginGiveTheirCodes() throws Throwable {
        register("13800000002", "secret2");
        try {
            await(repository.loginByPassword("13800000002", "wrong-one", "86"));
            // An AssertionError is not a ResponseThrowable, so it escapes the catch below and
            // fails the test.
            throw new AssertionError("logged in with a wrong password");
        } catch (ResponseThrowable e) {
            assertEquals(BackendServer.WRONG_PASSWORD, e.code);
        }
        CacheUtil.setToken(await(repository.loginByPassword("13800000002", "secret2", "86")));
        // Expires the token just cached, so the next authenticated call must fail with the expiry
        // code.
        server.expireTokens("13800000002");
        try {
            await(repository.getUserInfo());
            throw new AssertionError("an expired login was accepted");
        } catch (ResponseThrowable e) {
            assertEquals(BackendServer.TOKEN_EXPIRED, e.code);
        }
    }
}
