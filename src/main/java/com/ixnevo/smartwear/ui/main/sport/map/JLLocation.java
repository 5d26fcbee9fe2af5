package com.ixnevo.smartwear.ui.main.sport.map;

/**
 * 轨迹上的一个定位点
 */
public class JLLocation {
    private final double latitude;
    private final double longitude;
    private final float speed;// 米/秒

    public JLLocation(double latitude, double longitude, float speed) {
        this.latitude = latitude;
        this.longitude = longitude;
        this.speed = speed;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public float getSpeed() {
        return speed;
    }
}
