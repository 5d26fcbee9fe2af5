package com.ixnevo.smartwear.network.request;

/**
 * A day range (yyyy-MM-dd, both ends included) of one device's health records.
 */
public class HealthTimeRequest {

    private String start;
    private String end;
    private String mac;

    public void setStart(String start) {
        this.start = start;
    }

    public void setEnd(String end) {
        this.end = end;
    }

    public void setMac(String mac) {
        this.mac = mac;
    }
}
