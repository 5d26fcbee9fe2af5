package com.ixnevo.smartwear.data.entity;

import androidx.annotation.NonNull;
import androidx.room.Entity;

import com.amap.api.maps.model.LatLng;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;

/**
 * The track of one sport session, kept as a GPS blob (big-endian): each segment starts with 9
 * bytes (0x01, then the long start time), each point takes 21 bytes (0x00, double latitude,
 * double longitude, float 0). DownloadSportsRecordSyncTask writes it this way.
 */
@Entity(tableName = "LocationEntity", primaryKeys = {"uid", "startTime"})
public class LocationEntity {
    private static final byte SEGMENT_TAG = 0x01;
    private static final byte POINT_TAG = 0x00;
    private static final int SEGMENT_LENGTH = 9;
    private static final int POINT_LENGTH = 21;

    @NonNull
    private String uid = "";
    private long startTime;
    private byte[] gpsData;

    /**
     * The blob as a list of segments, each a list of points. A point before any segment head
     * opens a segment of its own; a cut point at the end is dropped.
     */
    public List<List<LatLng>> toTrackData() {
        List<List<LatLng>> track = new ArrayList<>();
        if (gpsData == null) return track;
        ByteBuffer buffer = ByteBuffer.wrap(gpsData);
        List<LatLng> segment = null;
        while (buffer.hasRemaining()) {
            byte tag = buffer.get(buffer.position());
            if (tag == SEGMENT_TAG && buffer.remaining() >= SEGMENT_LENGTH) {
                buffer.position(buffer.position() + SEGMENT_LENGTH);
                segment = new ArrayList<>();
                track.add(segment);
            } else if (tag == POINT_TAG && buffer.remaining() >= POINT_LENGTH) {
                buffer.get();
                double latitude = buffer.getDouble();
                double longitude = buffer.getDouble();
                buffer.getFloat();
                if (segment == null) {
                    segment = new ArrayList<>();
                    track.add(segment);
                }
                segment.add(new LatLng(latitude, longitude));
            } else {
                break;
            }
        }
        return track;
    }

    @NonNull
    public String getUid() {
        return uid;
    }

    public void setUid(@NonNull String uid) {
        this.uid = uid;
    }

    public long getStartTime() {
        return startTime;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public byte[] getGpsData() {
        return gpsData;
    }

    public void setGpsData(byte[] gpsData) {
        this.gpsData = gpsData;
    }
}
