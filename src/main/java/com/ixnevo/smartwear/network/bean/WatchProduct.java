package com.ixnevo.smartwear.network.bean;

/**
 * The product record of a watch model (pid and vid), with its picture.
 */
public class WatchProduct {

    private int pid;
    private int vid;
    private String name;
    private String imageUrl;

    public String getImageUrl() {
        return imageUrl;
    }
}
