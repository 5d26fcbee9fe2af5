/*
 * A mutable holder for one blood oxygen record, with getters and setters only. It stores the
 * maximum, minimum, current value and type as ints, a time text with a separate numeric timestamp,
 * two body strings and an attached HealthEntity.
 */
package com.ixnevo.smartwear.network.bean;

import com.ixnevo.smartwear.data.entity.HealthEntity;

public class BloodOxygenDataBean {

    private String bodyNew;
    private String time;
    /**
     * time and timestamp are set independently, and nothing here converts one into the other or
     * keeps them consistent.
     */
    private long timestamp;

    private int maxOxygen;
    private int minOxygen;
    private int oxygenValue;
    /**
     * Unset int fields read as 0, so a zero reading cannot be told apart from a value that was
     * never filled in.
     */
    private int oxyGenType;

    private String body;
    /**
     * The setter stores the given HealthEntity reference as is, so later changes to that entity
     * show through this bean.
     */
    private HealthEntity healthEntity;

    public String getBodyNew() {
        return bodyNew;
    }

    public void setBodyNew(String bodyNew) {
        this.bodyNew = bodyNew;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public int getMaxOxygen() {
        return maxOxygen;
    }

    public void setMaxOxygen(int maxOxygen) {
        this.maxOxygen = maxOxygen;
    }

    public int getMinOxygen() {
        return minOxygen;
    }

    public void setMinOxygen(int minOxygen) {
        this.minOxygen = minOxygen;
    }

    public int getOxygenValue() {
        return oxygenValue;
    }

    public void setOxygenValue(int oxygenValue) {
        this.oxygenValue = oxygenValue;
    }

    public int getOxyGenType() {
        return oxyGenType;
    }

    public void setOxyGenType(int oxyGenType) {
        this.oxyGenType = oxyGenType;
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
