package com.ixnevo.smartwear.app;

import android.app.Application;

import com.jieli.component.utils.ToastUtil;
import com.ixnevo.smartwear.utils.language.LanguageUtil3;
import com.tencent.mmkv.MMKV;

import me.goldze.mvvmhabit.utils.Utils;

/**
 * The application: sets up what every screen reads at once, namely the MMKV store, the
 * mvvmhabit context that its utils and toasts use, the watch library's toasts, and the language
 * saved by the language screen.
 */
public class AppApplication extends Application {
    private static AppApplication sInstance;

    public static AppApplication getInstance() {
        return sInstance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        sInstance = this;
        MMKV.initialize(this);
        Utils.setContext(this);
        ToastUtil.init(this);
        LanguageUtil3.setConfiguration(this);
    }
}
