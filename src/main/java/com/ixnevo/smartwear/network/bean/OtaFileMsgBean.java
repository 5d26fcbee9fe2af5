package com.ixnevo.smartwear.network.bean;

/**
 * The firmware offered for a device: version, release notes and the file's download url.
 */
public class OtaFileMsgBean {

    private String version;
    private String description;
    private String url;

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public String getDescription() {
        return description;
    }

    public String getUrl() {
        return url;
    }
}
