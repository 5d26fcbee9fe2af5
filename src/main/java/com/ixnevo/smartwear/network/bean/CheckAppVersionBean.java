package com.ixnevo.smartwear.network.bean;

/**
 * The newest app version: number, name, change notes, download url and whether the update is forced (1).
 */
public class CheckAppVersionBean {

    private int version;
    private String versionName;
    private String content;
    private String url;
    private int forceUpgrade;

    public int getVersion() {
        return version;
    }

    public String getVersionName() {
        return versionName;
    }

    public String getContent() {
        return content;
    }

    public String getUrl() {
        return url;
    }

    public int getForceUpgrade() {
        return forceUpgrade;
    }
}
