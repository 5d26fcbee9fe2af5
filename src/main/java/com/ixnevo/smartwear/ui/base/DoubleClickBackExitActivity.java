/*
 * Exits only on two back presses within one second. The first press shows a toast and records the
 * time. A second press within the window finishes every activity AppManager tracks and ends the
 * process.
 */
package com.ixnevo.smartwear.ui.base;

import androidx.databinding.ViewDataBinding;

import com.ixnevo.smartwear.R;

import me.goldze.mvvmhabit.base.AppManager;
import me.goldze.mvvmhabit.utils.ToastUtils;

/**
 * 双击退出
 */
public abstract class DoubleClickBackExitActivity<V extends ViewDataBinding, VM extends MyBaseViewModel> extends MyBaseActivity<V, VM> {

    private long mLastClickTime = 0;

    @Override
    public void onBackPressed() {
        long time = System.currentTimeMillis();
        // Example: presses at 0 ms and 800 ms exit; presses at 0 ms and 1,200 ms just show the
        // toast again.
        if (time - mLastClickTime > 1000) {
            mLastClickTime = time;
            ToastUtils.showShort(R.string.double_tap_to_exit);
        } else {
            AppManager.getAppManager().finishAllActivity();
            System.exit(1);
        }
    }
}
