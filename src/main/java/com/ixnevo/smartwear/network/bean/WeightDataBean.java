package com.ixnevo.smartwear.network.bean;

/**
 * One weight record: the weight in kg and when it was taken (milliseconds).
 */
public class WeightDataBean {

    private float weight;
    private long timestamp;

    public float getWeight() {
        return weight;
    }

    public long getTimestamp() {
        return timestamp;
    }
}
