package com.ixnevo.smartwear.data.entity;

import androidx.annotation.NonNull;
import androidx.room.Entity;

import com.chad.library.adapter.base.entity.node.BaseNode;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;

/**
 * One finished sport session, from the watch's record file, the server or a phone-only session.
 * The record file is kept whole in data.
 * <p>
 * Record file layout (big-endian):
 * <pre>
 * 0      type
 * 1      version
 * 2-9    startTime, ms
 * 10-17  stopTime, ms
 * 18     internal: seconds between two heart-rate samples
 * 19-22  duration, s
 * 23-26  distance, m
 * 27-30  kcal
 * 31-34  step
 * 35-38  recoveryTime, min
 * 39     heartRateMode
 * 40     sportsStatus
 * 41-42  pace count n, then n paces of 2 bytes each (s per km, one per kilometre)
 * rest   heart-rate samples, one unsigned byte every internal seconds
 * </pre>
 */
@Entity(tableName = "SportRecord", primaryKeys = {"uid", "startTime"})
public class SportRecord extends BaseNode {
    private static final int HEART_RATE_MODE_INDEX = 39;
    private static final int SPORTS_STATUS_INDEX = 40;
    private static final int PACE_COUNT_INDEX = 41;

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
        if (bytes == null || bytes.length < PACE_COUNT_INDEX + 2) return null;
        ByteBuffer buffer = ByteBuffer.wrap(bytes);
        SportRecord record = new SportRecord();
        record.type = buffer.get();
        record.version = buffer.get();
        record.startTime = buffer.getLong();
        record.stopTime = buffer.getLong();
        record.internal = buffer.get();
        record.duration = buffer.getInt();
        record.distance = buffer.getInt();
        record.kcal = buffer.getInt();
        record.step = buffer.getInt();
        record.recoveryTime = buffer.getInt();
        record.data = bytes;
        record.paceString = new Gson().toJson(record.readPaces());
        return record;
    }

    private List<Pace> readPaces() {
        List<Pace> paces = new ArrayList<>();
        if (data == null || data.length < PACE_COUNT_INDEX + 2) return paces;
        ByteBuffer buffer = ByteBuffer.wrap(data);
        int count = buffer.getShort(PACE_COUNT_INDEX) & 0xffff;
        buffer.position(PACE_COUNT_INDEX + 2);
        try {
            for (int i = 0; i < count; i++) {
                paces.add(new Pace(i + 1, buffer.getShort() & 0xffff));
            }
        } catch (BufferUnderflowException e) {
            // a cut file keeps the paces read so far
        }
        return paces;
    }

    /**
     * Per-kilometre paces, from paceString (a phone session or the server) or the record file.
     */
    public List<Pace> getPaces() {
        if (paceString != null) {
            List<Pace> paces = new Gson().fromJson(paceString, new TypeToken<List<Pace>>() {}.getType());
            if (paces != null) return paces;
        }
        return readPaces();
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
        if (data == null || data.length < PACE_COUNT_INDEX + 2) return dataList;
        int start = PACE_COUNT_INDEX + 2 + 2 * (ByteBuffer.wrap(data).getShort(PACE_COUNT_INDEX) & 0xffff);
        for (int i = start; i < data.length; i++) {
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
