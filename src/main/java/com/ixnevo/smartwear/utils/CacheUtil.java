/*
 * Persists settings and cached data in MMKV key-value stores. Most values go to the "app"
 * instance, test flags to "test", and device-detail responses to "DeviceDetails". Every method
 * reopens its instance by id, so a getter and setter pair up only by using the same store id and
 * key string. Some keys are built by appending a type, a MAC address or the stored MAC. Getters
 * either pass an explicit default or rely on MMKV's own fallback for absent keys.
 */
package com.ixnevo.smartwear.utils;

import com.ixnevo.smartwear.utils.watch.bean.Latlon;
import com.tencent.mmkv.MMKV;

public class CacheUtil {

    public static void setFirst(Boolean state) {
        MMKV mmkv = MMKV.mmkvWithID("app");
        mmkv.encode("KEY_FIRST", state);
    }

    public static Boolean isFirst() {
        MMKV mmkv = MMKV.mmkvWithID("app");
        // Defaults to true, so a fresh install counts as a first run until setFirst(false) has
        // been stored.
        return mmkv.decodeBool("KEY_FIRST", true);
    }

    /**
     * Keys passed here share the "app" namespace with the fixed keys in this class. A caller key
     * such as "KEY_HEIGHT_UNIT" would therefore read and write the same entry as setHeightUnit.
     */
    public static void setKey(String key, int value) {
        MMKV mmkv = MMKV.mmkvWithID("app");
        mmkv.encode(key, value);
    }

    public static int getKey(String key) {
        MMKV mmkv = MMKV.mmkvWithID("app");
        // A key that was never written reads as 0.
        return mmkv.decodeInt(key, 0);
    }

    public static void setAgreeUserService(Boolean agree) {
        MMKV mmkv = MMKV.mmkvWithID("app");
        mmkv.encode("KEY_POLICY_AND_USER_AGREEMENT", agree);
    }

    public static Boolean isAgreeUserService() {
        MMKV mmkv = MMKV.mmkvWithID("app");
        // Defaults to false, so agreement has to be saved explicitly before this reports true.
        return mmkv.decodeBool("KEY_POLICY_AND_USER_AGREEMENT", false);
    }

    public static void setToken(String token) {
        MMKV mmkv = MMKV.mmkvWithID("app");
        mmkv.encode("KEY_TOKEN", token);
    }

    public static String getToken() {
        MMKV mmkv = MMKV.mmkvWithID("app");
        // Returns an empty string rather than null when no token was saved, so callers check for
        // emptiness.
        return mmkv.decodeString("KEY_TOKEN", "");
    }

    public static void setIsLogin(Boolean state) {
        MMKV mmkv = MMKV.mmkvWithID("app");
        mmkv.encode("KEY_LOGIN_STATE", state);
    }

    public static Boolean isLogin() {
        MMKV mmkv = MMKV.mmkvWithID("app");
        // Defaults to false until setIsLogin(true) is stored.
        return mmkv.decodeBool("KEY_LOGIN_STATE", false);
    }

    /**
     * The cached mobile and the login mobile use separate keys, so writing one never changes the
     * other.
     */
    public static void setCacheMobile(String mobile) {
        MMKV mmkv = MMKV.mmkvWithID("app");
        mmkv.encode("KEY_CACHE_MOBILE", mobile);
    }

    public static String getCacheMobile() {
        MMKV mmkv = MMKV.mmkvWithID("app");
        return mmkv.decodeString("KEY_CACHE_MOBILE", "");
    }

    public static void setLoginMobile(String mobile){
        MMKV mmkv = MMKV.mmkvWithID("app");
        mmkv.encode("KEY_LOGIN_MOBILE", mobile);
    }

    public static String getLoginMobile(){
        MMKV mmkv = MMKV.mmkvWithID("app");
        return mmkv.decodeString("KEY_LOGIN_MOBILE", "");
    }

    public static void setHeightUnit(int index) {
        MMKV mmkv = MMKV.mmkvWithID("app");
        mmkv.encode("KEY_HEIGHT_UNIT", index);
    }

    public static int getHeightUnit() {
        MMKV mmkv = MMKV.mmkvWithID("app");
        // Height, weight and distance units default to index 1 when unset, while the time setting
        // below defaults to 0.
        return mmkv.decodeInt("KEY_HEIGHT_UNIT", 1);
    }

    public static void setWeightUnit(int index) {
        MMKV mmkv = MMKV.mmkvWithID("app");
        mmkv.encode("KEY_WEIGHT_UNIT", index);
    }

    public static int getWeightUnit() {
        MMKV mmkv = MMKV.mmkvWithID("app");
        return mmkv.decodeInt("KEY_WEIGHT_UNIT", 1);
    }

    public static void setDistanceUnit(int index) {
        MMKV mmkv = MMKV.mmkvWithID("app");
        mmkv.encode("KEY_DISTANCE_UNIT", index);
    }

    public static int getDistanceUnit() {
        MMKV mmkv = MMKV.mmkvWithID("app");
        return mmkv.decodeInt("KEY_DISTANCE_UNIT", 1);
    }

    public static void setTimeSystem(int index) {
        MMKV mmkv = MMKV.mmkvWithID("app");
        mmkv.encode("KEY_TIME_SETTING", index);
    }

    public static int getTimeSystem() {
        MMKV mmkv = MMKV.mmkvWithID("app");
        return mmkv.decodeInt("KEY_TIME_SETTING", 0);
    }

    public static void setWeatherPushSwitch(boolean state) {
        MMKV mmkv = MMKV.mmkvWithID("app");
        mmkv.encode("KEY_WEATHER_PUSH_SWITCH", state);
    }

    public static boolean getWeatherPushSwitch() {
        MMKV mmkv = MMKV.mmkvWithID("app");
        // Weather push defaults to on when never set.
        return mmkv.decodeBool("KEY_WEATHER_PUSH_SWITCH", true);
    }

    public static void setTestServer(boolean state) {
        // Test flags live in the separate "test" instance, so nothing that reads or writes the
        // "app" store touches them.
        MMKV mmkv = MMKV.mmkvWithID("test");
        mmkv.encode("KEY_TEST_SERVER", state);
    }

    public static boolean isTestServer() {
        return MMKV.mmkvWithID("test").decodeBool("KEY_TEST_SERVER", false);
    }

    public static void setTestHealthChartData(boolean state) {
        MMKV mmkv = MMKV.mmkvWithID("test");
        mmkv.encode("KEY_TEST_HEALTH_CHART_DATA", state);
    }

    public static boolean isTestHealthChartData() {
        return MMKV.mmkvWithID("test").decodeBool("KEY_TEST_HEALTH_CHART_DATA", false);
    }

    public static void setPid(int pid) {
        MMKV mmkv = MMKV.mmkvWithID("app");
        mmkv.encode("SP_KEY_PID", pid);
    }

    public static int getPid() {
        // No default is passed, so an unset PID or VID reads as MMKV's int fallback of 0.
        return MMKV.mmkvWithID("app").decodeInt("SP_KEY_PID");
    }

    public static void setVid(int vid) {
        MMKV mmkv = MMKV.mmkvWithID("app");
        mmkv.encode("SP_KEY_VID", vid);
    }

    public static int getVid() {
        return MMKV.mmkvWithID("app").decodeInt("SP_KEY_VID");
    }

    public static void setTestError(String testError) {
        MMKV mmkv = MMKV.mmkvWithID("app");
        mmkv.encode("TEST_ERROR", testError);

    }

    public static String getTestError() {
        // No default is passed here. Unlike getToken, an absent key comes back as null, and
        // callers must handle that.
        return MMKV.mmkvWithID("app").decodeString("TEST_ERROR");
    }

    public static void setLanguage(String language) {
        MMKV mmkv = MMKV.mmkvWithID("app");
        mmkv.encode("LANGUAGE", language);
    }

    public static String getLanguage() {
        return MMKV.mmkvWithID("app").decodeString("LANGUAGE");
    }

    /**
     * Health lists are kept as pre-serialized JSON strings, and callers do the encoding and
     * decoding.
     */
    public static String getHeartRateEntityList(){
        MMKV mmkv = MMKV.mmkvWithID("app");
        return  mmkv.decodeString("HEART_RATE_ENTITY_LIST");
    }
    public static void setHeartRateEntityList(String jsonString){
        MMKV mmkv = MMKV.mmkvWithID("app");
        mmkv.encode("HEART_RATE_ENTITY_LIST", jsonString);
    }

    public static String getBloodOxygenList(){
        MMKV mmkv = MMKV.mmkvWithID("app");
        return  mmkv.decodeString("BLOOD_OXYGEN");
    }
    public static void setBloodOxygenList(String jsonString){
        MMKV mmkv = MMKV.mmkvWithID("app");
        mmkv.encode("BLOOD_OXYGEN", jsonString);
    }

    public static String getBloodPressureList(){
        MMKV mmkv = MMKV.mmkvWithID("app");
        return  mmkv.decodeString("BLOOD_PRESSURE");
    }
    public static void setBloodPressureList(String jsonString){
        MMKV mmkv = MMKV.mmkvWithID("app");
        mmkv.encode("BLOOD_PRESSURE", jsonString);
    }

    public static void setDeviceName(String deviceName) {
        MMKV mmkv = MMKV.mmkvWithID("app");
        mmkv.encode("DEVICE_NAME", deviceName);
    }

    public static String getDeviceName() {
        return MMKV.mmkvWithID("app").decodeString("DEVICE_NAME");
    }

    public static void setCurrentLanguage(String Language) {
        MMKV mmkv = MMKV.mmkvWithID("app");
        mmkv.encode("CURRENT_LANGUAGE", Language);
    }

    public static void setCurrentCountry(String Country) {
        MMKV mmkv = MMKV.mmkvWithID("app");
        mmkv.encode("CURRENT_COUNTRY", Country);
    }

    public static String getCurrentLanguage() {
        // Language and country default to an empty string when nothing has been saved.
        return MMKV.mmkvWithID("app").decodeString("CURRENT_LANGUAGE", "");
    }
    public static String getCurrentCountry() {
        return MMKV.mmkvWithID("app").decodeString("CURRENT_COUNTRY", "");
    }

    public static void setIsFollowSystem(boolean isFollowSystem) {
        MMKV mmkv = MMKV.mmkvWithID("app");
        mmkv.encode("IS_FOLLOW_SYSTEM", isFollowSystem);
    }
    public static Boolean getIsFollowSystem() {
        // No default is passed, so an unset flag reads as false. The primitive result is boxed
        // into a Boolean.
        return MMKV.mmkvWithID("app").decodeBool("IS_FOLLOW_SYSTEM");
    }

    public static void setLoginType(boolean isLoginByCode) {
        MMKV mmkv = MMKV.mmkvWithID("app");
        // The flag given as isLoginByCode is stored under "LOGIN_BY_KEY", and getLoginType reads
        // back that same key.
        mmkv.encode("LOGIN_BY_KEY", isLoginByCode);
    }
    public static Boolean getLoginType() {
        return MMKV.mmkvWithID("app").decodeBool("LOGIN_BY_KEY");
    }

    public static void setMac(String mac){
        MMKV mmkv = MMKV.mmkvWithID("app");
        mmkv.encode("MAC", mac);
    }
    public static String getMac(){
        MMKV mmkv = MMKV.mmkvWithID("app");
        String s = mmkv.decodeString("MAC");
        // A missing MAC is turned into an empty string. Without this, getDataImage would build the
        // key "index_dial_imagenull" instead of "index_dial_image".
        if (s != null) {
            return s;
        }
        return "";
    }
    public static void setBodyHEART_RATE(String heart_rateEntityList) {
        MMKV mmkv = MMKV.mmkvWithID("app");
        mmkv.encode("BODY_HEART_RATE", heart_rateEntityList);
    }

    public static String getBodyHEART_RATE() {
        return MMKV.mmkvWithID("app").decodeString("BODY_HEART_RATE");
    }
    public static void setBodyBLOOD_OXYGEN(String blood_oxygenEntityList) {
        MMKV mmkv = MMKV.mmkvWithID("app");
        mmkv.encode("BODY_BLOOD_OXYGEN", blood_oxygenEntityList);
    }

    public static String getBodyBLOOD_OXYGEN() {
        return MMKV.mmkvWithID("app").decodeString("BODY_BLOOD_OXYGEN");
    }

    public static void setDataStartTime(String type, String dataStartTime) {
        MMKV mmkv = MMKV.mmkvWithID("app");
        // The type is appended with no separator, so type "x" gives key "DATA_START_TIMEx".
        // Different types must not form the same combined string.
        mmkv.encode("DATA_START_TIME" + type, dataStartTime);
    }

    public static String getDataStartTime(String type) {
        return MMKV.mmkvWithID("app").decodeString("DATA_START_TIME" + type);
    }
    public static String getDataImage() {
        // The key depends on whatever MAC is stored at call time, which keeps one dial image per
        // device. setMac must run before setDataImage and getDataImage for the intended device.
        return MMKV.mmkvWithID("app").decodeString("index_dial_image" + getMac(), "");
    }
    public static void setDataImage(String url){
        MMKV mmkv = MMKV.mmkvWithID("app");
        mmkv.encode("index_dial_image" + getMac(), url);
    }
    public static void setDeviceLocation(String macAddress, Latlon latlon) {
        // Latlon is stored as a Parcelable under "DEV_" plus the given MAC. getDeviceLocation
        // returns null when nothing is stored for that address.
        MMKV.mmkvWithID("app").encode("DEV_" + macAddress, latlon);
    }

    public static Latlon getDeviceLocation(String macAddress) {
        return MMKV.mmkvWithID("app").decodeParcelable("DEV_" + macAddress, Latlon.class, null);
    }

    public static String getDeviceDetails(String mac) {
        // Device details sit in their own instance, so clearDeviceDetails can wipe them without
        // affecting settings in "app". A missing entry returns an empty string.
        MMKV mmkv = MMKV.mmkvWithID("DeviceDetails");
        return mmkv.decodeString("GET_DEVICE_DETAILS" + mac, "");
    }

    public static void setDeviceDetails(String mac, String response){
        MMKV mmkv = MMKV.mmkvWithID("DeviceDetails");
        mmkv.encode("GET_DEVICE_DETAILS" + mac, response);
    }
    public static void clearDeviceDetails() {
        MMKV mmkv = MMKV.mmkvWithID("DeviceDetails");
        // Removes every key in the "DeviceDetails" store, covering all MAC addresses at once.
        mmkv.clear();
    }
}
