package com.ixnevo.smartwear.network.bean;

import java.io.Serializable;

/**
 * A feedback or forum post category.
 */
public class FeedbackTypeBean implements Serializable {

    private int id;
    private String name;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
