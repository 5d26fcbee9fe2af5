/*
 * Carries blood-oxygen data for health screens as a HealthMultipleEntity subtype. It holds a
 * single reading with its type and time, a minimum and maximum, a list of candle entries for a
 * chart, and several strings. Every member is a plain field with a getter and a setter, and no
 * method checks or derives one value from another.
 */
package com.ixnevo.smartwear.ui.main.health.entity;

import com.github.mikephil.charting.data.CandleEntry;

import java.util.ArrayList;

public class BloodOxygenEntity extends HealthMultipleEntity {
    /**
     * Start and end are kept as strings and are never parsed here.
     */
    String end;
    String start;
    String mac;
    String bodyNew;
    String bodyNew_cmaoy;
    String body_bsmxf;


    /**
     * Null until setDataArray is called. The getter returns this same list, so changes made by a
     * caller show up here.
     */
    private ArrayList<CandleEntry> dataArray;
    private int bloodOxygen = 0;
    /**
     * The setters accept any int, and nothing checks that the minimum stays at or below the
     * maximum.
     */
    int minOxygen;
    int maxOxygen;
    long leftTime = 0;


    /**
     * Boxed, so it is null until set, unlike the primitive fields that start at 0. Unboxing
     * getTime() into a long before a set throws NullPointerException.
     */
    Long time;
    int oxyGenType;
    int oxygenValue;

    public String getMac() {
        return mac;
    }

    public void setMac(String mac) {
        this.mac = mac;
    }

    public String getBodyNew() {
        return bodyNew;
    }

    public void setBodyNew(String bodyNew) {
        this.bodyNew = bodyNew;
    }

    public ArrayList<CandleEntry> getDataArray() {
        return dataArray;
    }

    public void setDataArray(ArrayList<CandleEntry> dataArray) {
        this.dataArray = dataArray;
    }

    public int getBloodOxygen() {
        return bloodOxygen;
    }

    public void setBloodOxygen(int bloodOxygen) {
        this.bloodOxygen = bloodOxygen;
    }

    public long getLeftTime() {
        return leftTime;
    }

    public void setLeftTime(long leftTime) {
        this.leftTime = leftTime;
    }


    public Long getTime() {
        return time;
    }

    public void setTime(Long time) {
        this.time = time;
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

    public String getBody_bsmxf() {
        return body_bsmxf;
    }

    public void setBody_bsmxf(String body_bsmxf) {
        this.body_bsmxf = body_bsmxf;
    }

    public String getBodyNew_cmaoy() {
        return bodyNew_cmaoy;
    }

    public void setBodyNew_cmaoy(String bodyNew_cmaoy) {
        this.bodyNew_cmaoy = bodyNew_cmaoy;
    }
    public String getStart() {
        return start;
    }

    public void setStart(String start) {
        this.start = start;
    }

    public String getEnd() {
        return end;
    }

    public void setEnd(String end) {
        this.end = end;
    }

}
