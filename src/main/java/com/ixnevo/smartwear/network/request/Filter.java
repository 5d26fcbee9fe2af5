/*
 * Holds the filter criteria sent with a dial-list page request: OTA id, app version, theme id,
 * product and vendor codes, and firmware version. The class is package-private, so only code in
 * this package, such as NetWatchDialListRequest, can create it.
 */
package com.ixnevo.smartwear.network.request;

/**
 * 筛选
 */
class Filter {

    private String otaId;

    /**
     * App版本
     */
    private String appVersion;

    /**
     * 主题ID
     */
    private Object themeId;

    /**
     * 产品识别码
     */
    private int pid;

    /**
     * 供应商识别码
     */
    private int vid;

    /**
     * 固件版本
     */
    private String fireWireVersion;

    public String getOtaId() {
        return otaId;
    }

    public void setOtaId(String otaId) {
        this.otaId = otaId;
    }

    public String getAppVersion() {
        return appVersion;
    }

    public void setAppVersion(String appVersion) {
        this.appVersion = appVersion;
    }

    public Object getThemeId() {
        return themeId;
    }

    /**
     * Accepts any Object and nothing checks its type; it stays null unless set.
     */
    public void setThemeId(Object themeId) {
        this.themeId = themeId;
    }

    public int getPid() {
        return pid;
    }

    public void setPid(int pid) {
        this.pid = pid;
    }

    public int getVid() {
        return vid;
    }

    public void setVid(int vid) {
        this.vid = vid;
    }

    public String getFireWireVersion() {
        return fireWireVersion;
    }

    public void setFireWireVersion(String fireWireVersion) {
        this.fireWireVersion = fireWireVersion;
    }
}
