package com.ixnevo.smartwear.ui.main.device.alarm.bell;

/**
 * A bell chosen for an alarm, handed back to the alarm editor as JSON: its cluster (index), type,
 * name and the device index it lives on.
 */
public class BellInfo {
    private int cluster;
    private byte type;
    private String name;
    private byte dev;

    public BellInfo(int cluster, byte type, String name, byte dev) {
        this.cluster = cluster;
        this.type = type;
        this.name = name;
        this.dev = dev;
    }

    public int getCluster() {
        return cluster;
    }

    public byte getType() {
        return type;
    }

    public String getName() {
        return name;
    }

    public byte getDev() {
        return dev;
    }
}
