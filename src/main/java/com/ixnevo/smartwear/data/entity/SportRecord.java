package com.ixnevo.smartwear.data.entity;

import androidx.annotation.NonNull;
import androidx.room.Entity;

import com.chad.library.adapter.base.entity.node.BaseNode;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;

/**
 * One finished sport session, from the watch's record file, the server or a phone-only session.
 * The record file is kept whole in data.
 * <p>
 * Record file layout (big-endian), the fields in the order of the columns:
 * <pre>
 * 0      file type (1, sport record)
 * 1      type (the sport)
 * 2-5    startTime, seconds since 1970
 * 6      internal: seconds between two heart-rate samples
 * 7      version
 * 8-11   reserve
 * 12-15  duration, s
 * 16-19  stopTime, seconds since 1970
 * 20-23  distance, m
 * 24-27  kcal
 * 28-31  step
 * 32-33  recoveryTime, min
 * 34     heartRateMode
 * 35     sportsStatus
 * 36-37  number n of heart-rate samples, then n samples of one unsigned byte
 * </pre>
 */
@Entity(tableName = "SportRecord", primaryKeys = {"uid", "startTime"})
public class SportRecord extends BaseNode {
    private static final int HEART_RATE_MODE_INDEX = 34;
    private static final int SPORTS_STATUS_INDEX = 35;
    private static final int SAMPLE_COUNT_INDEX = 36;

    @NonNull
    private String uid = "";
    private byte type;
    private long startTime;
    private byte internal;
    private byte version;
    private byte[] reserve;
    private int duration;
    private long stopTime;
    private int distance;
    private int kcal;
    private int step;
    private int recoveryTime;
    private boolean sync;
    private byte[] data;
    private String paceString;
    private String unconnectedDataString;

    /**
     * Reads a record file. Returns null when it is shorter than the fixed part.
     */
    public static SportRecord from(byte[] bytes) {
        if (bytes == null || bytes.length < SAMPLE_COUNT_INDEX + 2) return null;
        ByteBuffer buffer = ByteBuffer.wrap(bytes);
        SportRecord record = new SportRecord();
        buffer.get(); // file type
        record.type = buffer.get();
        record.startTime = (buffer.getInt() & 0xffffffffL) * 1000;
        record.internal = buffer.get();
        record.version = buffer.get();
        record.reserve = new byte[4];
        buffer.get(record.reserve);
        record.duration = buffer.getInt();
        record.stopTime = (buffer.getInt() & 0xffffffffL) * 1000;
        record.distance = buffer.getInt();
        record.kcal = buffer.getInt();
        record.step = buffer.getInt();
        record.recoveryTime = buffer.getShort() & 0xffff;
        record.data = bytes;
        return record;
    }

    /**
     * Per-kilometre paces from paceString (a phone session or the server); empty for a record of
     * the watch, whose file has none.
     */
    public List<Pace> getPaces() {
        List<Pace> paces = paceString == null ? null : new Gson().fromJson(paceString, new TypeToken<List<Pace>>() {}.getType());
        return paces == null ? new ArrayList<>() : paces;
    }

    /**
     * The phone-only session's values; all zero for a record of the watch.
     */
    public UnconnectedData getUnconnectedData() {
        UnconnectedData unconnectedData = null;
        if (unconnectedDataString != null) {
            unconnectedData = new Gson().fromJson(unconnectedDataString, UnconnectedData.class);
        }
        return unconnectedData == null ? new UnconnectedData(0, 0, 0, 0, 0) : unconnectedData;
    }

    public int getHeartRateMode() {
        return data != null && data.length > HEART_RATE_MODE_INDEX ? data[HEART_RATE_MODE_INDEX] & 0xff : 0;
    }

    public int getSportsStatus() {
        return data != null && data.length > SPORTS_STATUS_INDEX ? data[SPORTS_STATUS_INDEX] & 0xff : 0;
    }

    /**
     * Heart-rate samples of the record file, one every internal seconds.
     */
    public List<Integer> getDataList() {
        List<Integer> dataList = new ArrayList<>();
        if (data == null || data.length < SAMPLE_COUNT_INDEX + 2) return dataList;
        int count = ByteBuffer.wrap(data).getShort(SAMPLE_COUNT_INDEX) & 0xffff;
        for (int i = SAMPLE_COUNT_INDEX + 2; i < Math.min(data.length, SAMPLE_COUNT_INDEX + 2 + count); i++) {
            dataList.add(data[i] & 0xff);
        }
        return dataList;
    }

    @Override
    public List<BaseNode> getChildNode() {
        return null;
    }

    @NonNull
    public String getUid() {
        return uid;
    }

    public void setUid(@NonNull String uid) {
        this.uid = uid;
    }

    public byte getType() {
        return type;
    }

    public void setType(byte type) {
        this.type = type;
    }

    public long getStartTime() {
        return startTime;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public byte getInternal() {
        return internal;
    }

    public void setInternal(byte internal) {
        this.internal = internal;
    }

    public byte getVersion() {
        return version;
    }

    public void setVersion(byte version) {
        this.version = version;
    }

    public byte[] getReserve() {
        return reserve;
    }

    public void setReserve(byte[] reserve) {
        this.reserve = reserve;
    }

    public int getDuration() {
        return duration;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public long getStopTime() {
        return stopTime;
    }

    public void setStopTime(long stopTime) {
        this.stopTime = stopTime;
    }

    public int getDistance() {
        return distance;
    }

    public void setDistance(int distance) {
        this.distance = distance;
    }

    public int getKcal() {
        return kcal;
    }

    public void setKcal(int kcal) {
        this.kcal = kcal;
    }

    public int getStep() {
        return step;
    }

    public void setStep(int step) {
        this.step = step;
    }

    public int getRecoveryTime() {
        return recoveryTime;
    }

    public void setRecoveryTime(int recoveryTime) {
        this.recoveryTime = recoveryTime;
    }

    public boolean isSync() {
        return sync;
    }

    public void setSync(boolean sync) {
        this.sync = sync;
    }

    public byte[] getData() {
        return data;
    }

    public void setData(byte[] data) {
        this.data = data;
    }

    public String getPaceString() {
        return paceString;
    }

    public void setPaceString(String paceString) {
        this.paceString = paceString;
    }

    public String getUnconnectedDataString() {
        return unconnectedDataString;
    }

    public void setUnconnectedDataString(String unconnectedDataString) {
        this.unconnectedDataString = unconnectedDataString;
    }

    @NonNull
    @Override
    public String toString() {
        return "SportRecord{uid='" + uid + "', type=" + type + ", startTime=" + startTime
                + ", stopTime=" + stopTime + ", duration=" + duration + ", distance=" + distance
                + ", kcal=" + kcal + ", step=" + step + ", sync=" + sync + '}';
    }

    /**
     * Time of one kilometre in seconds; index counts from 1.
     */
    public static class Pace {
        public int index;
        public int value;

        public Pace(int index, int value) {
            this.index = index;
            this.value = value;
        }
    }

    /**
     * Values only a phone-only session has: paces in s/km, speed, and the altitude range.
     */
    public static class UnconnectedData {
        public int bestPace;
        public int avgPace;
        public float speed;
        public double hi;
        public double lo;

        public UnconnectedData(int bestPace, int pace, float speed, double hi, double lo) {
            this.bestPace = bestPace;
            this.avgPace = pace;
            this.speed = speed;
            this.hi = hi;
            this.lo = lo;
        }
    }
}
