package com.ixnevo.smartwear.ui.countrypicker;

/**
 * The languages the country names are kept in; the key is the name's key in countries.json.
 */
public enum Language {
    SIMPLIFIED_CHINESE("zh_cn"),
    TRADITIONAL_CHINESE("zh_tw"),
    ENGLISH("en");

    public final String key;

    Language(String key) {
        this.key = key;
    }
}
