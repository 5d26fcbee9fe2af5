/*
 * Carries what is needed to bind a device to a user: user id and name, brand and model ids, MAC,
 * firmware version string and machine type. It is a plain mutable holder with a no-argument
 * constructor, a full constructor, and a getter and setter for each field. Nothing is validated,
 * so callers must fill every value before sending.
 */
package com.ixnevo.smartwear.network.request;

public class BindDeviceRequest {

    private String userId;

    private String userName;

    private int brandId;

    private int brandModelId;

    private String mac;

    private String firewireVersion;

    private String machineType;

    /**
     * Leaves every String null and both ids at 0; fill them through the setters before use.
     */
    public BindDeviceRequest() {
    }

    /**
     * Parameters follow field order, with mac after the two int ids, so check the argument order
     * when calling.
     */
    public BindDeviceRequest(String userId, String userName, int brandId, int brandModelId,
                             String mac, String firewireVersion, String machineType) {
        this.userId = userId;
        this.userName = userName;
        this.brandId = brandId;
        this.brandModelId = brandModelId;
        this.mac = mac;
        this.firewireVersion = firewireVersion;
        this.machineType = machineType;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public int getBrandId() {
        return brandId;
    }

    public void setBrandId(int brandId) {
        this.brandId = brandId;
    }

    public int getBrandModelId() {
        return brandModelId;
    }

    public void setBrandModelId(int brandModelId) {
        this.brandModelId = brandModelId;
    }

    public String getMac() {
        return mac;
    }

    public void setMac(String mac) {
        this.mac = mac;
    }

    public String getFirewireVersion() {
        return firewireVersion;
    }

    public void setFirewireVersion(String firewireVersion) {
        this.firewireVersion = firewireVersion;
    }

    public String getMachineType() {
        return machineType;
    }

    public void setMachineType(String machineType) {
        this.machineType = machineType;
    }
}
