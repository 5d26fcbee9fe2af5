/*
 * Holds one dial theme and the dial files it contains.
 */
package com.ixnevo.smartwear.network.bean;

import java.util.List;

/**
 * A dial theme and the dial files in it.
 */
public class NetworkDialBean {

    private String themeId;
    private String themeName;
    private String usName;
    /**
     * Each WatchDialBean here repeats its theme's id and name in its own fields.
     */
    private List<WatchDialBean> otaFace;

    public String getThemeId() {
        return themeId;
    }

    public String getThemeName() {
        return themeName;
    }

    public String getUsName() {
        return usName;
    }

    public List<WatchDialBean> getOtaFace() {
        return otaFace;
    }
}
