/*
 * Holds one heart-rate report for a device: MAC, time and timestamp strings, current, max and min
 * heart values, a heart type code, two body strings, and blood and oxygen values. There is only
 * the default constructor, so every int starts at 0 and every String at null until its setter is
 * called. The fields are package-private, so code in the same package can also write them
 * directly.
 */
package com.ixnevo.smartwear.network.request;

public class HeartRateRequest {

    String mac;
    String time;
    int heartValue;
    int maxHeart;
    int minHeart;
    int heartType;
    String bodyNew;
    String body;
    String timestamp;
    /**
     * Listed after the heart fields but set independently; a report that never sets it carries 0.
     */
    int bloodValue;
    int oxygenValue;

    public int getBloodValue() {
        return bloodValue;
    }

    public void setBloodValue(int bloodValue) {
        this.bloodValue = bloodValue;
    }

    public int getOxygenValue() {
        return oxygenValue;
    }

    public void setOxygenValue(int oxygenValue) {
        this.oxygenValue = oxygenValue;
    }

    public String getMac() {
        return mac;
    }

    public void setMac(String mac) {
        this.mac = mac;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public int getHeartValue() {
        return heartValue;
    }

    public void setHeartValue(int heartValue) {
        this.heartValue = heartValue;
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

    public String getBodyNew() {
        return bodyNew;
    }

    public void setBodyNew(String bodyNew) {
        this.bodyNew = bodyNew;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(String timestamp) {
        this.timestamp = timestamp;
    }
}
