/*
 * Keeps the app's locale in line with a language and country pair saved through CacheUtil.
 * Activities are expected to wrap their base context with attachBaseContext so the saved pair is
 * applied whenever a context is created. changeLanguage saves a new choice, updates the resources,
 * then relaunches WelcomeActivity in a fresh task and kills the process, so every screen is
 * rebuilt under the new locale.
 */
package com.ixnevo.smartwear.utils.language;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;
import android.os.LocaleList;
import android.os.Process;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;

import com.ixnevo.smartwear.ui.welcome.WelcomeActivity;
import com.ixnevo.smartwear.utils.CacheUtil;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import me.goldze.mvvmhabit.utils.Utils;

/**
 * 设置的 Locale 应该与设置界面的 Locale 保持一致
 */
public class LanguageUtil3 {
    private static String Tag = LanguageUtil3.class.getSimpleName();

    public static void saveSystemLanguage() {
        // 获取系统当前的语言环境
        Locale systemLocale = Locale.getDefault();

        // 获取语言环境的语言字符串
        String language = systemLocale.getLanguage();

        // 获取语言环境的国家字符串
        String country = systemLocale.getCountry();

        String s = systemLocale.toString();
    }

    /**
     * Default country for each supported language, used when changeLanguage gets no country.
     * Lower-case entries such as "jp" and "cn" are uppercased by the Locale constructor, so "JP"
     * and "CN" are what gets saved.
     */
    static Map<String, String> languageCountryMap = new HashMap<String, String>() {{
        put("en", "US");
        put("de", "DE");
        put("el", "GR");
        put("es", "ES");
        put("fr", "FR");
        put("ja", "jp");
        put("ko", "KR");
        put("pt", "PT");
        put("ru", "RU");
        put("th", "TH");
        put("zh", "cn");
        put("it", "IT");
    }};
    public static void changeLanguage(Context context, String sp_language, String sp_country) {
        // Fills in a missing country from the map; for example, ("fr", "") becomes ("fr", "FR"). A
        // language not in the map leaves the country as it was.
        if (sp_country == null || sp_country.equals("")) {
            for (Map.Entry<String, String> entry : languageCountryMap.entrySet()) {
                if (entry.getKey().equals(sp_language)) {
                    sp_country = entry.getValue();
                }
            }
        }
        // With nothing chosen, the system default is saved instead and the resources are left
        // alone; the restart below applies the saved pair through attachBaseContext.
        if (TextUtils.isEmpty(sp_language) && TextUtils.isEmpty(sp_country)) {
            // 获取系统当前的语言环境
            Locale systemLocale = Locale.getDefault();

            // 获取语言环境的语言字符串
            sp_language = systemLocale.getLanguage();

            // 获取语言环境的国家字符串
            sp_country = systemLocale.getCountry();

            String s = systemLocale.toString();

            CacheUtil.setCurrentLanguage(sp_language);
            CacheUtil.setCurrentCountry(sp_country);
        } else {
            Locale locale = new Locale(sp_language, sp_country);
            // The locale is applied to the caller's context and to the application context, and is
            // saved both times since persistence is true.
            changeAppLanguage(context, locale, true);
            changeAppLanguage(Utils.getContext(), locale, true);
        }

        // 创建一个 Intent 对象，用于启动起始页
        Intent intent = new Intent(Utils.getContext(), WelcomeActivity.class);
        // 设置启动标志，在新的 task 中启动并清空旧的 task
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        // 使用应用的 Context 来启动起始页
        Utils.getContext().startActivity(intent);
        // 杀掉当前进程
        Process.killProcess(Process.myPid());
    }


    /**
     * 返回应用了已保存语言设置的 Context
     */
    public static Context attachBaseContext(Context context) {
        // From API 24 a new context carrying the locale is returned. Older versions update the
        // given context's resources in place and return it unchanged.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            return createConfigurationResources(context);
        } else {
            setConfiguration(context);
            return context;
        }
    }

    public static void setConfiguration(Context context) {
        Locale language = getAppLocale(context);
        String sp_language = CacheUtil.getCurrentLanguage();
        String sp_country = CacheUtil.getCurrentCountry();
        // 保存的语言国家码与当前不同时，使用保存的语言国家码
        if (!TextUtils.isEmpty(sp_language) && !TextUtils.isEmpty(sp_country)
                && !isSameLocal(language, sp_language, sp_country)) {
            language = new Locale(sp_language, sp_country);
        }
        Configuration configuration = context.getResources().getConfiguration();
        // Configuration.setLocale exists only from API 17; earlier versions need the public locale
        // field.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            configuration.setLocale(language);
        } else {
            configuration.locale = language;
        }
        Resources resources = context.getResources();
        resources.updateConfiguration(configuration, resources.getDisplayMetrics());
    }

    private static Context createConfigurationResources(Context context) {
        Resources resources = context.getResources();
        Configuration configuration = resources.getConfiguration();
        Locale language = getAppLocale(context);
        String sp_language = CacheUtil.getCurrentLanguage();
        String sp_country = CacheUtil.getCurrentCountry();
        // 保存的语言国家码与当前不同时，使用保存的语言国家码
        if (!TextUtils.isEmpty(sp_language) && !TextUtils.isEmpty(sp_country)
                && !isSameLocal(language, sp_language, sp_country)) {
            language = new Locale(sp_language, sp_country);
        }
        configuration.setLocale(language);
        // A one-entry LocaleList makes the list's first locale, which getAppLocale reads, the same
        // as the chosen one.
        configuration.setLocales(new LocaleList(language));
        return context.createConfigurationContext(configuration);
    }

    public static void changeAppLanguage(Context context, Locale locale, boolean persistence) {
        Resources resources = context.getResources();
        DisplayMetrics displayMetrics = resources.getDisplayMetrics();
        Configuration configuration = resources.getConfiguration();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            configuration.setLocale(locale);
            configuration.setLocales(new LocaleList(locale));
            context.createConfigurationContext(configuration);
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            configuration.setLocale(locale);
        } else {
            configuration.locale = locale;
        }
        Log.d(Tag, configuration + "");
        // updateConfiguration applies the locale to this context's Resources on every API level.
        resources.updateConfiguration(configuration, displayMetrics);
        if (persistence) {
            //保存当前选中语言
            saveLanguageSetting(context, locale);
        }
    }


    /**
     * Language and country are stored separately. setConfiguration, createConfigurationResources
     * and isSameWithSetting read them back.
     */
    public static void saveLanguageSetting(Context context, Locale locale) {
        // 保存语言设置到缓存
        CacheUtil.setCurrentLanguage(locale.getLanguage());
        CacheUtil.setCurrentCountry(locale.getCountry());
    }


    public static Locale getAppLocale(Context context) {
        Configuration configuration = context.getResources().getConfiguration();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // From API 24 the first entry of the locale list is the one in effect; before that
            // only the single locale field exists.
            return configuration.getLocales().get(0);
        } else {
            return configuration.locale;
        }
    }

    public static boolean isSameWithSetting(Context context) {
        Locale locale = getAppLocale(context);
        String language = locale.getLanguage();
        String country = locale.getCountry();
        String sp_language = CacheUtil.getCurrentLanguage();
        String sp_country = CacheUtil.getCurrentCountry();
        // Comparison is exact and case-sensitive. If nothing has been saved, a null value makes
        // equals return false.
        return language.equals(sp_language) && country.equals(sp_country);
    }

    public static boolean isSameLocal(Locale locale, String sp_language, String sp_country) {
        String language = locale.getLanguage();
        String country = locale.getCountry();
        // Both the language and the country must match; a locale with no country returns "" for
        // getCountry and so never matches a saved non-empty country.
        return language.equals(sp_language) && country.equals(sp_country);
    }
}
