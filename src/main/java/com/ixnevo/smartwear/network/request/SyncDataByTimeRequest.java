package com.ixnevo.smartwear.network.request;

/**
 * A day range (yyyy-MM-dd, both ends included) of one device's records to download.
 */
public class SyncDataByTimeRequest {

    private String mac;
    private String start;
    private String end;

    public SyncDataByTimeRequest() {
    }

    public SyncDataByTimeRequest(String mac, String start, String end) {
        this.mac = mac;
        this.start = start;
        this.end = end;
    }

    public void setMac(String mac) {
        this.mac = mac;
    }

    public void setStart(String start) {
        this.start = start;
    }

    public void setEnd(String end) {
        this.end = end;
    }
}
