package com.ixnevo.smartwear.utils;

import android.app.Application;
import android.content.res.Configuration;
import android.content.res.Resources;

import java.util.Locale;

/**
 * Small text helpers.
 */
public class TextUtil {

    /**
     * Hides the middle of an account: 13812345678 gives 138****5678. Accounts shorter than 8
     * characters are shown as they are.
     */
    public static String formatStr(String account) {
        if (account == null || account.length() < 8) {
            return account;
        }
        return account.substring(0, 3) + "****" + account.substring(account.length() - 4);
    }

    /**
     * Whether a language code names Chinese ("zh", "zh_CN", "zh-TW", ...).
     */
    public static boolean isChina(String lanCode) {
        return lanCode != null && lanCode.toLowerCase(Locale.ROOT).startsWith("zh");
    }

    /**
     * Puts the application's resources on the given locale, so strings read through the
     * application context follow the language shown.
     */
    public static void showLanguage(Application application, String language, Locale locale) {
        if (application == null || locale == null) {
            return;
        }
        Resources resources = application.getResources();
        Configuration configuration = new Configuration(resources.getConfiguration());
        configuration.setLocale(locale);
        resources.updateConfiguration(configuration, resources.getDisplayMetrics());
    }
}
