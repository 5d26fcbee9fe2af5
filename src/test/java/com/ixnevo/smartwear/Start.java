package com.ixnevo.smartwear;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ixnevo.smartwear.ui.welcome.WelcomeActivity;
import com.ixnevo.smartwear.utils.RetrofitClient;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import stubserver.BackendServer;

/**
 * The start, as Android would do it: Robolectric loads the manifest, creates its application
 * (AppApplication) and runs the launcher activity (WelcomeActivity), with the backend stand-in on
 * 127.0.0.1 and the app's server setting pointing at it. It prints what the first screen shows.
 * Run it with {@code mvn -B -q test -Dtest=Start}.
 */
@RunWith(RobolectricTestRunner.class)
public class Start {

    @Test
    public void start() throws Exception {
        BackendServer server = BackendServer.start();
        System.setProperty(RetrofitClient.SERVER_PROPERTY, server.getUrl());
        try {
            WelcomeActivity activity = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
            ShadowLooper.idleMainLooper();
            System.out.println("Backend stand-in at " + server.getUrl());
            System.out.println("First screen: " + activity.getClass().getSimpleName());
            print(activity.getWindow().getDecorView(), "");
        } finally {
            server.stop();
        }
    }

    private static void print(View view, String indent) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        String text = view instanceof TextView ? " \"" + ((TextView) view).getText() + "\"" : "";
        System.out.println(indent + view.getClass().getSimpleName() + text);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i), indent + "  ");
            }
        }
    }
}
