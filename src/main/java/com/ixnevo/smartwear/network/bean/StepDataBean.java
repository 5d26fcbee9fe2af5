package com.ixnevo.smartwear.network.bean;

import com.ixnevo.smartwear.data.entity.HealthEntity;

/**
 * One step record as the server keeps it: the steps, the day, the timestamp, the owner's name and
 * avatar for the ranking, and the raw watch record Base64-encoded in dataSource (and body).
 * healthEntity links back to the local row.
 */
public class StepDataBean {

    private String mac;
    private int stepNumber;
    private String time;
    private long timestamp;
    private String dataSource;
    private String body;
    private String avatar;
    private String userName;
    private HealthEntity healthEntity;

    public void setMac(String mac) {
        this.mac = mac;
    }

    public void setStepNumber(int stepNumber) {
        this.stepNumber = stepNumber;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public String getDataSource() {
        return dataSource;
    }

    public void setDataSource(String dataSource) {
        this.dataSource = dataSource;
    }

    public void setBody(String body) {
        this.body = body;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public HealthEntity getHealthEntity() {
        return healthEntity;
    }

    public void setHealthEntity(HealthEntity healthEntity) {
        this.healthEntity = healthEntity;
    }
}
