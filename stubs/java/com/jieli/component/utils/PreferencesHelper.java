// Stand-in for the watch SDK's preferences helper (com.jieli.component): one shared preferences file.
package com.jieli.component.utils;

import android.content.Context;
import android.content.SharedPreferences;

public class PreferencesHelper {
    public static SharedPreferences getSharedPreferences(Context context) {
        return context.getSharedPreferences("jieli_component", Context.MODE_PRIVATE);
    }
}
