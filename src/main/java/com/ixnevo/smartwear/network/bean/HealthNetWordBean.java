/*
 * A mutable holder that puts heart, oxygen and blood readings for one record side by side. It also
 * holds a time text, a numeric timestamp, two body strings and a HealthEntity. It has plain
 * accessors and a toString that prints every field.
 */
package com.ixnevo.smartwear.network.bean;

import com.ixnevo.smartwear.data.entity.HealthEntity;

public class HealthNetWordBean {


    /**
     * The time text and the timestamp are separate fields with separate setters, and nothing
     * derives one from the other.
     */
    private String time;
    private long timestamp;

    private String body;
    private String bodyNew;
    /**
     * Heart group: a maximum, a minimum, a current value and a type. As with every int field here,
     * an unset value reads as 0.
     */
    private int maxHeart;
    private int minHeart;
    private int heartValue;
    private int heartType;

    /**
     * The oxygen group uses the same four field names as BloodOxygenDataBean, so values can move
     * between the two beans field by field.
     */
    private int maxOxygen;
    private int minOxygen;
    private int oxygenValue;
    private int oxyGenType;

    /**
     * The blood group holds an average (avgBlood) where the other two groups hold a current value.
     * Code that treats the three groups alike must map avgBlood rather than look for a bloodValue.
     */
    private int maxBlood;
    private int minBlood;
    private int avgBlood;
    private int bloodType;

    /**
     * The bean keeps the HealthEntity reference it is given and does not copy it.
     */
    private HealthEntity healthEntity;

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

    public int getMaxBlood() {
        return maxBlood;
    }

    public void setMaxBlood(int maxBlood) {
        this.maxBlood = maxBlood;
    }

    public int getMinBlood() {
        return minBlood;
    }

    public void setMinBlood(int minBlood) {
        this.minBlood = minBlood;
    }

    public int getAvgBlood() {
        return avgBlood;
    }

    public void setAvgBlood(int avgBlood) {
        this.avgBlood = avgBlood;
    }

    public int getBloodType() {
        return bloodType;
    }

    public void setBloodType(int bloodType) {
        this.bloodType = bloodType;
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

    public int getMaxHeart() {
        return maxHeart;
    }

    public void setMaxHeart(int maxHeart) {
        this.maxHeart = maxHeart;
    }

    public int getMinHeart() {
        return minHeart;
    }

    public void setMinHeart(int minHeart) {
        this.minHeart = minHeart;
    }

    public int getHeartValue() {
        return heartValue;
    }

    public void setHeartValue(int heartValue) {
        this.heartValue = heartValue;
    }

    public int getHeartType() {
        return heartType;
    }

    public void setHeartType(int heartType) {
        this.heartType = heartType;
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

    public String getBodyNew() {
        return bodyNew;
    }

    public void setBodyNew(String bodyNew) {
        this.bodyNew = bodyNew;
    }

    /**
     * Fields are printed in declaration order. A null string or a null healthEntity prints as
     * "null", and a set healthEntity prints through its own toString.
     */
    @Override
    public String toString() {
        return "HealthNetWordBean{" +
                "time='" + time + '\'' +
                ", timestamp=" + timestamp +
                ", body='" + body + '\'' +
                ", bodyNew='" + bodyNew + '\'' +
                ", maxHeart=" + maxHeart +
                ", minHeart=" + minHeart +
                ", heartValue=" + heartValue +
                ", heartType=" + heartType +
                ", maxOxygen=" + maxOxygen +
                ", minOxygen=" + minOxygen +
                ", oxygenValue=" + oxygenValue +
                ", oxyGenType=" + oxyGenType +
                ", maxBlood=" + maxBlood +
                ", minBlood=" + minBlood +
                ", avgBlood=" + avgBlood +
                ", bloodType=" + bloodType +
                ", healthEntity=" + healthEntity +
                '}';
    }
}
