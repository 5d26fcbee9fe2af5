/*
 * Stores an immutable latitude and longitude pair that can be written to and rebuilt from a
 * Parcel.
 */
package com.ixnevo.smartwear.utils.watch.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A device's last known position, cached per Bluetooth address through MMKV (hence Parcelable).
 */
public class Latlon implements Parcelable {
    private final double latitude;
    private final double longitude;

    public Latlon(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }

    /**
     * Reads the fields in the same order writeToParcel writes them, latitude then longitude;
     * changing one order without the other swaps the values.
     */
    protected Latlon(Parcel in) {
        latitude = in.readDouble();
        longitude = in.readDouble();
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeDouble(latitude);
        dest.writeDouble(longitude);
    }

    @Override
    public int describeContents() {
        // No file descriptors are held, so no special contents flags apply.
        return 0;
    }

    /**
     * Parcelable requires this static CREATOR to rebuild objects and arrays from a Parcel.
     */
    public static final Creator<Latlon> CREATOR = new Creator<Latlon>() {
        @Override
        public Latlon createFromParcel(Parcel in) {
            return new Latlon(in);
        }

        @Override
        public Latlon[] newArray(int size) {
            return new Latlon[size];
        }
    };

    @Override
    public String toString() {
        return "Latlon{" + latitude + ", " + longitude + "}";
    }
}
