/*
 * An immutable track point holding latitude, longitude and the speed at that point. Values are
 * stored as given, with no range checks.
 */
package com.ixnevo.smartwear.ui.main.sport.map;

/**
 * One point of a session track.
 */
public class JLLocation {
    private final double latitude;
    private final double longitude;
    private final float speed;// m/s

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
