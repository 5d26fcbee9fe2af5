/*
 * Wraps a stored HistoryDevice with list-only state (status, battery and connected device) and
 * makes the whole record Parcelable, so it can travel as a fragment argument. writeToParcel
 * flattens the HistoryDevice fields and then writes status, battery and the BluetoothDevice. The
 * Parcel constructor reads them back in exactly that order.
 */
package com.ixnevo.smartwear.ui.main.device.bean;

import android.bluetooth.BluetoothDevice;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * A watch this phone has connected before, with its state in the list:
 * status 0 disconnected, 1 connecting, 2 connected.
 */
public class DeviceHistoryRecord implements Parcelable {
    /**
     * Final, so only status, battery and the connected device change after construction.
     */
    private final HistoryDevice historyRecord;
    private int status;
    private int battery;
    private BluetoothDevice connectedDev;

    public DeviceHistoryRecord(HistoryDevice historyRecord) {
        this.historyRecord = historyRecord;
    }

    protected DeviceHistoryRecord(Parcel in) {
        // Java evaluates arguments left to right, so this reads name, address, pid, vid and then
        // connectTime. That must match the order writeToParcel writes them; reordering either side
        // shifts every later value.
        historyRecord = new HistoryDevice(in.readString(), in.readString(), in.readInt(), in.readInt(), in.readLong());
        status = in.readInt();
        battery = in.readInt();
        // A null connected device round-trips as null, since writeParcelable writes a null marker
        // that readParcelable turns back into null.
        connectedDev = in.readParcelable(BluetoothDevice.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(historyRecord.getName());
        dest.writeString(historyRecord.getAddress());
        dest.writeInt(historyRecord.getPid());
        dest.writeInt(historyRecord.getVid());
        dest.writeLong(historyRecord.getConnectTime());
        dest.writeInt(status);
        dest.writeInt(battery);
        dest.writeParcelable(connectedDev, flags);
    }

    @Override
    public int describeContents() {
        // Returns 0 because the parcel carries no file descriptors.
        return 0;
    }

    public static final Creator<DeviceHistoryRecord> CREATOR = new Creator<DeviceHistoryRecord>() {
        @Override
        public DeviceHistoryRecord createFromParcel(Parcel in) {
            return new DeviceHistoryRecord(in);
        }

        @Override
        public DeviceHistoryRecord[] newArray(int size) {
            return new DeviceHistoryRecord[size];
        }
    };

    public HistoryDevice getHistoryRecord() {
        return historyRecord;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getBattery() {
        return battery;
    }

    public void setBattery(int battery) {
        this.battery = battery;
    }

    public BluetoothDevice getConnectedDev() {
        return connectedDev;
    }

    public void setConnectedDev(BluetoothDevice connectedDev) {
        this.connectedDev = connectedDev;
    }

    /** What is kept of a watch once connected (stored as JSON). */
    public static class HistoryDevice {
        private String name;
        private String address;
        private int pid;
        private int vid;
        private long connectTime;

        public HistoryDevice(String name, String address, int pid, int vid, long connectTime) {
            this.name = name;
            this.address = address;
            this.pid = pid;
            this.vid = vid;
            this.connectTime = connectTime;
        }

        public String getName() {
            return name;
        }

        public String getAddress() {
            return address;
        }

        public int getPid() {
            return pid;
        }

        public int getVid() {
            return vid;
        }

        public long getConnectTime() {
            return connectTime;
        }
    }
}
