package com.ixnevo.smartwear.app;

import android.app.Application;
import android.text.TextUtils;

import com.ixnevo.smartwear.utils.CacheUtil;
import com.ixnevo.smartwear.utils.TextUtil;
import com.jieli.component.utils.ToastUtil;
import com.tencent.mmkv.MMKV;

import java.util.Locale;

import me.goldze.mvvmhabit.utils.Utils;

/**
 * The application: sets up what every screen reads at once, namely the MMKV store, the
 * mvvmhabit context that its utils and toasts use, the watch library's toasts, and the language
 * saved by the language screen (the screens apply it too, through MyBaseActivity).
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
        String language = CacheUtil.getCurrentLanguage();
        String country = CacheUtil.getCurrentCountry();
        if (!TextUtils.isEmpty(language) && !TextUtils.isEmpty(country)) {
            TextUtil.showLanguage(this, language, new Locale(language, country));
        }
    }
}
