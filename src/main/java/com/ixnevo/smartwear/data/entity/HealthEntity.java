package com.ixnevo.smartwear.data.entity;

import androidx.annotation.NonNull;
import androidx.room.Entity;

import java.nio.ByteBuffer;
import java.util.Arrays;
import java.util.Calendar;

/**
 * One health "small file" of the watch: the samples of one type for one day, kept whole in data.
 * A row is keyed by the device (uid), the type and the file id.
 * <p>
 * File layout (big-endian), the same one BloodPressureDayVo.createTestData writes:
 * <pre>
 * 0      type (3 heart rate, 4 blood oxygen, 5 sleep, 9 steps, 12 blood pressure)
 * 1-2    year
 * 3      month, 1-based
 * 4      day of month
 * 5-6    CRC of the payload (compared by the device sync to skip files already stored)
 * 7      version
 * 8      space: minutes between two samples
 * 9-12   reserved
 * 13-14  payload length
 * 15..   payload, samples one after the other from 00:00 of that day
 * </pre>
 * The id is the start of that day in milliseconds, so a file of the same day from the watch or
 * the server replaces the stored one.
 */
@Entity(tableName = "HealthEntity", primaryKeys = {"uid", "type", "id"})
public class HealthEntity {
    public static final int HEAD_LENGTH = 15;

    @NonNull
    private String uid = "";
    private byte type;
    private long id;
    /** Start of the day the samples belong to, in milliseconds. */
    private long time;
    private byte space;
    private byte version;
    private byte[] crcCode;
    private boolean sync;
    private byte[] data;

    /**
     * Reads the head of a health file. Returns null when the bytes are too short for the head or
     * for the payload length the head gives.
     */
    public static HealthEntity from(byte[] bytes) {
        if (bytes == null || bytes.length < HEAD_LENGTH) return null;
        ByteBuffer buffer = ByteBuffer.wrap(bytes);
        int payloadLength = buffer.getShort(13) & 0xffff;
        if (bytes.length < HEAD_LENGTH + payloadLength) return null;
        HealthEntity entity = new HealthEntity();
        entity.type = bytes[0];
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(buffer.getShort(1) & 0xffff, (bytes[3] & 0xff) - 1, bytes[4] & 0xff);
        entity.time = calendar.getTimeInMillis();
        entity.id = entity.time;
        entity.crcCode = Arrays.copyOfRange(bytes, 5, 7);
        entity.version = bytes[7];
        entity.space = bytes[8];
        entity.data = Arrays.copyOf(bytes, HEAD_LENGTH + payloadLength);
        return entity;
    }

    /**
     * The payload of data without the head; empty when data is shorter than the head.
     */
    public byte[] getPayload() {
        if (data == null || data.length < HEAD_LENGTH) return new byte[0];
        int length = Math.min(ByteBuffer.wrap(data).getShort(13) & 0xffff, data.length - HEAD_LENGTH);
        return Arrays.copyOfRange(data, HEAD_LENGTH, HEAD_LENGTH + length);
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

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public byte getSpace() {
        return space;
    }

    public void setSpace(byte space) {
        this.space = space;
    }

    public byte getVersion() {
        return version;
    }

    public void setVersion(byte version) {
        this.version = version;
    }

    public byte[] getCrcCode() {
        return crcCode;
    }

    public void setCrcCode(byte[] crcCode) {
        this.crcCode = crcCode;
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
}
