/*
 * Keeps hex-string test data keyed by small integers in one lazily created instance shared by the
 * whole process. It returns each entry either as text or decoded to bytes, with keys 0 to 3
 * serving heart rate, blood oxygen, blood pressure and sleep. Data must be stored with
 * configTestData first; until then, text reads give "" and byte reads give null.
 */
package com.ixnevo.smartwear.ui;

import android.text.TextUtils;

import com.jieli.jl_rcsp.util.CHexConver;

import java.util.HashMap;

/**
 * 配置参数设置
 */
public class TestConfigPresenter {

    private static TestConfigPresenter instance;

    private HashMap<Integer, String> testDataMap;

    public static TestConfigPresenter getInstance() {
        if (instance == null) {
            synchronized (TestConfigPresenter.class) {
                if (instance == null) {
                    instance = new TestConfigPresenter();
                }
            }
        }
        return instance;
    }

    public void configTestData(int key, String testData) {
        // The map is only created on the first write, so reads before any write take the null-map
        // branch in getTestData.
        if (testDataMap == null) testDataMap = new HashMap<>(4);
        testDataMap.put(key, testData);
    }

    public String getTestData(int key) {
        if (testDataMap == null) return "";
        String testData = testDataMap.get(key);
        return testData != null && !TextUtils.isEmpty(testData) ? testData : "";
    }

    private byte[] getArrayTestData(int key) {
        String testData = getTestData(key);
        // A missing or empty entry gives null rather than an empty array, so callers of the four
        // byte getters must check for null.
        return TextUtils.isEmpty(testData) ? null : CHexConver.hexStr2Bytes(testData);
    }

    public byte[] getHeartRateTestData() {
        return getArrayTestData(0);
    }

    public byte[] getBloodOxygenTestData() {
        return getArrayTestData(1);
    }

    public byte[] getBloodPressureTestData() {
        return getArrayTestData(2);
    }

    public byte[] getSleepTestData() {
        return getArrayTestData(3);
    }

}
