/*
 * Carries one sport record both ways, up to the server and back down. The app fills it through
 * setters for an upload and reads it through getters after a download. Summary values sit in the
 * nested SportData, and the route sits in the nested LocationData, so either part can be set or
 * read on its own. body and iphoneString are plain strings, and any decoding of them is left to
 * the caller.
 */
package com.ixnevo.smartwear.network.bean;

import com.amap.api.maps.model.LatLng;
import com.ixnevo.smartwear.data.entity.SportRecord;

import java.util.List;

/**
 * One sport record as the server keeps it: the raw watch record Base64-encoded in body, the same
 * values spelled out in sportData, the phone-side data of a session without the watch
 * (iphoneString) and the track in locationData.
 */
public class SportDataBean {

    /**
     * time has a setter only; the record is read back through timestamp.
     */
    private String time;
    private long timestamp;
    /**
     * Base64 text; this class neither encodes nor decodes it.
     */
    private String body;
    private String iphoneString;
    private SportData sportData;
    /**
     * Holds the map track; it is a separate object from sportData, and each has its own start
     * time.
     */
    private LocationData locationData;

    public void setTime(String time) {
        this.time = time;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public String getBody() {
        return body;
    }

    public void setBody(String body) {
        this.body = body;
    }

    public String getIphoneString() {
        return iphoneString;
    }

    public void setIphoneString(String iphoneString) {
        this.iphoneString = iphoneString;
    }

    public SportData getSportData() {
        return sportData;
    }

    public void setSportData(SportData sportData) {
        this.sportData = sportData;
    }

    public LocationData getLocationData() {
        return locationData;
    }

    public void setLocationData(LocationData locationData) {
        this.locationData = locationData;
    }

    /**
     * Spells out the values of one session. step, heartRateMode, recoveryTime, sportsStatus and
     * dataList have setters only, so after a download they can be read back only from the decoded
     * body.
     */
    public static class SportData {

        /**
         * startTime and stopTime are longs, and duration is a separate int, so a caller does not
         * need to subtract them.
         */
        private long startTime;
        private long stopTime;
        private int type;
        private int step;
        private int distance;
        private int duration;
        private int kcal;
        private int heartRateMode;
        private int recoveryTime;
        private int sportsStatus;
        /**
         * Boxed Integers, so the list may hold nulls, which would fail on unboxing.
         */
        private List<Integer> dataList;
        /**
         * Reuses the pace type of the local SportRecord, so both sides keep the same pace shape.
         */
        private List<SportRecord.Pace> paces;

        public long getStartTime() {
            return startTime;
        }

        public void setStartTime(long startTime) {
            this.startTime = startTime;
        }

        public long getStopTime() {
            return stopTime;
        }

        public void setStopTime(long stopTime) {
            this.stopTime = stopTime;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public void setStep(int step) {
            this.step = step;
        }

        public int getDistance() {
            return distance;
        }

        public void setDistance(int distance) {
            this.distance = distance;
        }

        public int getDuration() {
            return duration;
        }

        public void setDuration(int duration) {
            this.duration = duration;
        }

        public int getKcal() {
            return kcal;
        }

        public void setKcal(int kcal) {
            this.kcal = kcal;
        }

        public void setHeartRateMode(int heartRateMode) {
            this.heartRateMode = heartRateMode;
        }

        public void setRecoveryTime(int recoveryTime) {
            this.recoveryTime = recoveryTime;
        }

        public void setSportsStatus(int sportsStatus) {
            this.sportsStatus = sportsStatus;
        }

        public void setDataList(List<Integer> dataList) {
            this.dataList = dataList;
        }

        public List<SportRecord.Pace> getPaces() {
            return paces;
        }

        public void setPaces(List<SportRecord.Pace> paces) {
            this.paces = paces;
        }
    }

    /**
     * Holds the route of one session.
     */
    public static class LocationData {

        private long startTime;
        /**
         * A list of segments, each an ordered list of AMap LatLng points; a gap in the track
         * starts a new inner list.
         */
        private List<List<LatLng>> pointsData;

        public long getStartTime() {
            return startTime;
        }

        public void setStartTime(long startTime) {
            this.startTime = startTime;
        }

        public List<List<LatLng>> getPointsData() {
            return pointsData;
        }

        public void setPointsData(List<List<LatLng>> pointsData) {
            this.pointsData = pointsData;
        }
    }
}
