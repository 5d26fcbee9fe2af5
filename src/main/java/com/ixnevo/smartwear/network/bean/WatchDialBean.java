/*
 * Holds one dial file a watch can install, with its names, picture and download url.
 */
package com.ixnevo.smartwear.network.bean;

/**
 * One dial file offered for a watch: its uuid (flag), version, names, picture and file url.
 */
public class WatchDialBean {

    private String name;
    private String englishName;
    private String otaFaceName;
    /**
     * flag is the uuid the class comment mentions, and it is kept as text.
     */
    private String flag;
    /**
     * A String, so versions compare as text unless a caller parses them.
     */
    private String version;
    private String imageUrl;
    private String fileUrl;
    /**
     * These three fields repeat the owning theme from NetworkDialBean, so a dial can still be
     * labelled when it is taken out of its theme list.
     */
    private String themeId;
    private String themeName;
    /**
     * The name is spelled as it stands and must match the server field.
     */
    private String englishTheName;

    public String getName() {
        return name;
    }

    public String getEnglishName() {
        return englishName;
    }

    public String getOtaFaceName() {
        return otaFaceName;
    }

    public String getFlag() {
        return flag;
    }

    public String getVersion() {
        return version;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getFileUrl() {
        return fileUrl;
    }

    public String getThemeId() {
        return themeId;
    }

    public String getThemeName() {
        return themeName;
    }

    public String getEnglishTheName() {
        return englishTheName;
    }
}
