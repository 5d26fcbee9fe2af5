package com.ixnevo.smartwear.utils;

import android.content.Context;

import com.ixnevo.smartwear.utils.language.LanguageUtil3;

import java.util.Locale;

/**
 * The language the app shows; the same answer as {@link LanguageUtil3#getAppLocale(Context)}.
 */
public class MultiLanguageUtils {

    public static Locale getAppLocale(Context context) {
        return LanguageUtil3.getAppLocale(context);
    }
}
