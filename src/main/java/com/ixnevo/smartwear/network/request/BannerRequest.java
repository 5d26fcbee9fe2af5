package com.ixnevo.smartwear.network.request;

/**
 * Asks for the banners of a watch model; -1 for both ids asks for the general ones.
 */
public class BannerRequest {

    private int pid;
    private int vid;

    public BannerRequest(int pid, int vid) {
        this.pid = pid;
        this.vid = vid;
    }
}
