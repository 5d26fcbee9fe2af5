/*
 * A package-private holder for an OTA device record with a numeric id, a text otaId, a device type
 * id and an image URL, exposed through plain getters and setters.
 */
package com.ixnevo.smartwear.network.bean;

/**
 * There is no public modifier, so only classes in com.ixnevo.smartwear.network.bean can refer to
 * this type.
 */
class OtaDeviceInfo {


    /**
     * id is a numeric long while otaId is a String, and the two are kept as separate values.
     */
    private long id;
    private String otaId;
    private int deviceTypeId;
    private String imageUrl;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getOtaId() {
        return otaId;
    }

    public void setOtaId(String otaId) {
        this.otaId = otaId;
    }

    public int getDeviceTypeId() {
        return deviceTypeId;
    }

    public void setDeviceTypeId(int deviceTypeId) {
        this.deviceTypeId = deviceTypeId;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }
}
