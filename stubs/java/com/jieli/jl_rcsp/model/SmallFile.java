// Stand-in for the watch SDK's small-file entry (com.jieli.jl_rcsp): one record file kept on the watch.
package com.jieli.jl_rcsp.model;

public class SmallFile {
    /** File types: sport record, and the health records heart rate, blood oxygen, sleep, steps, blood pressure. */
    public static final byte TYPE_SPORTS_RECORD = 1;
    public static final byte TYPE_HEART_RATE = 3;
    public static final byte TYPE_BLOOD_OXYGEN = 4;
    public static final byte TYPE_SLEEP = 5;
    public static final byte TYPE_STEP = 9;
    public static final byte TYPE_BLOOD_PRESSURE = 12;

    private final byte type;
    private final int id;
    private final int size;

    public SmallFile(byte type, int id, int size) {
        this.type = type;
        this.id = id;
        this.size = size;
    }

    public byte getType() {
        return type;
    }

    public int getId() {
        return id;
    }

    public int getSize() {
        return size;
    }
}
