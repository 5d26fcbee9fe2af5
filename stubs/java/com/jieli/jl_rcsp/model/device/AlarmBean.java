// Stand-in for the watch SDK's alarm (com.jieli.jl_rcsp): one alarm slot of the watch.
package com.jieli.jl_rcsp.model.device;

public class AlarmBean {
    private byte index;
    private String name;
    private byte hour;
    private byte min;
    private boolean open;
    private int version;
    /** bit 0 Monday ... bit 6 Sunday; 0 rings once. */
    private byte repeatMode;
    private String bellName;
    private byte bellType;
    private int bellCluster;
    private byte devIndex;

    public byte getIndex() {
        return index;
    }

    public AlarmBean setIndex(byte index) {
        this.index = index;
        return this;
    }

    public String getName() {
        return name;
    }

    public AlarmBean setName(String name) {
        this.name = name;
        return this;
    }

    public byte getHour() {
        return hour;
    }

    public AlarmBean setHour(byte hour) {
        this.hour = hour;
        return this;
    }

    public byte getMin() {
        return min;
    }

    public AlarmBean setMin(byte min) {
        this.min = min;
        return this;
    }

    public boolean isOpen() {
        return open;
    }

    public AlarmBean setOpen(boolean open) {
        this.open = open;
        return this;
    }

    public int getVersion() {
        return version;
    }

    public AlarmBean setVersion(int version) {
        this.version = version;
        return this;
    }

    public byte getRepeatMode() {
        return repeatMode;
    }

    public AlarmBean setRepeatMode(byte repeatMode) {
        this.repeatMode = repeatMode;
        return this;
    }

    public String getBellName() {
        return bellName;
    }

    public AlarmBean setBellName(String bellName) {
        this.bellName = bellName;
        return this;
    }

    public byte getBellType() {
        return bellType;
    }

    public AlarmBean setBellType(byte bellType) {
        this.bellType = bellType;
        return this;
    }

    public int getBellCluster() {
        return bellCluster;
    }

    public AlarmBean setBellCluster(int bellCluster) {
        this.bellCluster = bellCluster;
        return this;
    }

    public byte getDevIndex() {
        return devIndex;
    }

    public AlarmBean setDevIndex(byte devIndex) {
        this.devIndex = devIndex;
        return this;
    }

    AlarmBean copy() {
        return new AlarmBean().setIndex(index).setName(name).setHour(hour).setMin(min).setOpen(open)
                .setVersion(version).setRepeatMode(repeatMode).setBellName(bellName).setBellType(bellType)
                .setBellCluster(bellCluster).setDevIndex(devIndex);
    }

    /** A copy, so what the app edits does not change the watch until it is sent. */
    public static AlarmBean copyOf(AlarmBean alarmBean) {
        return alarmBean.copy();
    }
}
