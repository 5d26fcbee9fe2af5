package com.ixnevo.smartwear.network.request;

/**
 * Names a watch model by product and vendor id.
 */
public class PidAndVidRequest {

    private int pid;
    private int vid;

    public PidAndVidRequest(int pid, int vid) {
        this.pid = pid;
        this.vid = vid;
    }
}
