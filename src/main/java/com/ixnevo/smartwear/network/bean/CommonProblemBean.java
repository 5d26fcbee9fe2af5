package com.ixnevo.smartwear.network.bean;

/**
 * One entry of the common-problem list; the detail text is fetched by id.
 */
public class CommonProblemBean {

    private String id;
    private String title;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }
}
