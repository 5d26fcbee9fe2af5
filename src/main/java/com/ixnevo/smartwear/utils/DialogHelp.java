package com.ixnevo.smartwear.utils;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.graphics.PixelFormat;
import android.os.Build;
import android.view.Gravity;
import android.view.WindowManager;

import androidx.fragment.app.FragmentManager;

import com.ixnevo.smartwear.R;
import com.ixnevo.smartwear.ui.dialog.BaseDeviceDialog;
import com.ixnevo.smartwear.ui.dialog.DeviceCallWeacthView;
import com.ixnevo.smartwear.ui.dialog.DeviceTitleView;
import com.ixnevo.smartwear.ui.dialog.TitleContentTwoButtonDialog;

import me.goldze.mvvmhabit.base.AppManager;

/**
 * Shows the app's shared prompts: the location-permission notice over an activity, the
 * "looking for the watch" panel while the phone rings the watch, and a confirm dialog with a
 * message.
 */
public class DialogHelp {
    private static volatile DialogHelp instance;
    private DeviceCallWeacthView mCallWatchView;

    public static DialogHelp getInstance() {
        if (instance == null) {
            synchronized (DialogHelp.class) {
                if (instance == null) {
                    instance = new DialogHelp();
                }
            }
        }
        return instance;
    }

    private DialogHelp() {
    }

    /**
     * The location-permission notice (privacy policy title and message) over the activity; the
     * caller sets what its right button does.
     */
    public DeviceTitleView showDialogTtile(Activity activity) {
        DeviceTitleView titleView = new DeviceTitleView(activity);
        addToWindow(activity, titleView, WindowManager.LayoutParams.TYPE_APPLICATION);
        return titleView;
    }

    /**
     * The "looking for the watch" panel, over the top activity (or over every app when none is
     * open), until {@link #dissDialoginde()}.
     */
    public void showDialoginde(Application application) {
        dissDialoginde();
        Activity top = AppManager.getAppManager().currentActivity();
        Context context = top != null ? top : application;
        int type = top != null ? WindowManager.LayoutParams.TYPE_APPLICATION
                : (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O ? WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY
                : WindowManager.LayoutParams.TYPE_PHONE);
        mCallWatchView = new DeviceCallWeacthView(context);
        addToWindow(context, mCallWatchView, type);
    }

    /**
     * A confirm dialog with the given message; the right button runs the listener.
     */
    public TitleContentTwoButtonDialog showDialoginde(FragmentManager fragmentManager, Activity activity, String content,
                                                     TitleContentTwoButtonDialog.OnRightButtonClickListener listener) {
        TitleContentTwoButtonDialog dialog = new TitleContentTwoButtonDialog()
                .setTitleText(activity.getString(R.string.tips))
                .setContentText(content)
                .setLeftText(activity.getString(R.string.cancel))
                .setRightText(activity.getString(R.string.confirm))
                .setOnRightButtonClickListener(listener);
        dialog.setCancelable(false);
        dialog.show(fragmentManager, TitleContentTwoButtonDialog.class.getCanonicalName());
        return dialog;
    }

    /**
     * Closes the "looking for the watch" panel, if shown.
     */
    public void dissDialoginde() {
        if (mCallWatchView != null) {
            mCallWatchView.dismissWithIgnore();
            mCallWatchView = null;
        }
    }

    private static void addToWindow(Context context, BaseDeviceDialog view, int type) {
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        WindowManager.LayoutParams params = new WindowManager.LayoutParams(
                WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT, type,
                WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL, PixelFormat.TRANSLUCENT);
        params.gravity = Gravity.CENTER;
        params.dimAmount = 0.2f;
        view.setTag(windowManager);
        view.setActivated(true);
        windowManager.addView(view, params);
    }
}
