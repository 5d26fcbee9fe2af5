package com.ixnevo.smartwear.ui.countrypicker;

import android.content.Context;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/**
 * A country or region of the register screen: its region code (locale), id, dialling code, flag
 * picture (0 for none) and name. {@link #load} reads the list from assets/countries.json with the
 * names in one language; {@link #destroy} drops it.
 */
public class Country {
    private static final String FILE = "countries.json";
    private static final List<Country> COUNTRIES = new ArrayList<>();

    public final String locale;
    public final int countryId;
    public final int code;
    public final int flag;
    public final String name;

    public Country(String locale, int countryId, int code, int flag, String name) {
        this.locale = locale;
        this.countryId = countryId;
        this.code = code;
        this.flag = flag;
        this.name = name;
    }

    public static void load(Context context, Language language) throws IOException, JSONException {
        JSONArray array = new JSONArray(readAsset(context));
        List<Country> loaded = new ArrayList<>();
        for (int i = 0; i < array.length(); i++) {
            JSONObject item = array.getJSONObject(i);
            String name = item.optString(language.key, item.getString(Language.ENGLISH.key));
            // the app has no flag pictures: 0 leaves the flag view as it is
            loaded.add(new Country(item.getString("locale"), item.getInt("id"), item.getInt("code"), 0, name));
        }
        synchronized (COUNTRIES) {
            COUNTRIES.clear();
            COUNTRIES.addAll(loaded);
        }
    }

    public static List<Country> getAll() {
        synchronized (COUNTRIES) {
            return new ArrayList<>(COUNTRIES);
        }
    }

    public static void destroy() {
        synchronized (COUNTRIES) {
            COUNTRIES.clear();
        }
    }

    private static String readAsset(Context context) throws IOException {
        try (InputStream in = context.getAssets().open(FILE)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            int read;
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
            }
            return new String(out.toByteArray(), StandardCharsets.UTF_8);
        }
    }

    @Override
    public String toString() {
        return "Country{" + locale + ", +" + code + ", " + name + '}';
    }
}
