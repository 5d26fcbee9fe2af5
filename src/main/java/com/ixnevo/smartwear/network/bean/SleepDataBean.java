package com.ixnevo.smartwear.network.bean;

import com.ixnevo.smartwear.data.entity.HealthEntity;

/**
 * One sleep record as the server keeps it: the deep-sleep minutes, the day, the timestamp and the
 * raw watch record Base64-encoded in body. healthEntity links back to the local row.
 */
public class SleepDataBean {

    private int sleepType;
    private int sleepTime;
    private String time;
    private long timestamp;
    private String body;
    private HealthEntity healthEntity;

    public void setSleepType(int sleepType) {
        this.sleepType = sleepType;
    }

    public void setSleepTime(int sleepTime) {
        this.sleepTime = sleepTime;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public String getBody() {
        return body;
    }

    public void setBody(String body) {
        this.body = body;
    }

    public HealthEntity getHealthEntity() {
        return healthEntity;
    }

    public void setHealthEntity(HealthEntity healthEntity) {
        this.healthEntity = healthEntity;
    }
}
