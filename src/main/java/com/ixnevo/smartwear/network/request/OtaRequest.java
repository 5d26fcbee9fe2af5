/*
 * Holds the values for an OTA query: OTA id, device MAC, OTA version, and vendor and product
 * codes. With only the default constructor, the codes start at 0 and the strings at null, and
 * nothing is validated.
 */
package com.ixnevo.smartwear.network.request;

public class OtaRequest {

    private String otaId;
    private String mac;
    private String otaVersion;
    private int vid;
    private int pid;

    public String getOtaId() {
        return otaId;
    }

    public void setOtaId(String otaId) {
        this.otaId = otaId;
    }

    public String getMac() {
        return mac;
    }

    public void setMac(String mac) {
        this.mac = mac;
    }

    public String getOtaVersion() {
        return otaVersion;
    }

    public void setOtaVersion(String otaVersion) {
        this.otaVersion = otaVersion;
    }

    public int getVid() {
        return vid;
    }

    public void setVid(int vid) {
        this.vid = vid;
    }

    public int getPid() {
        return pid;
    }

    public void setPid(int pid) {
        this.pid = pid;
    }
}
