package com.ixnevo.smartwear.network.bean;

/**
 * One banner picture shown on the health and device screens.
 */
public class BannerBean {

    private int id;
    private String imageUrl;

    public String getImageUrl() {
        return imageUrl;
    }
}
