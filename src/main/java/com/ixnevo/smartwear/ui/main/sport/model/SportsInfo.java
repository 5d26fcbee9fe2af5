package com.ixnevo.smartwear.ui.main.sport.model;

import androidx.annotation.NonNull;

import com.jieli.jl_rcsp.model.SmallFile;

/**
 * State of one sport session.
 */
public class SportsInfo {
    public int type;// sport type
    public int titleRes;// title string
    public boolean useMap;// whether the session uses the map
    public int status;// 0 stopped, 1 started, 2 paused, 3 resumed
    public int id;// session id (start time, seconds)
    public long startTime;// start time (ms)
    public boolean isValid;// whether the record is kept
    public SmallFile file;// the record file on the watch

    @NonNull
    @Override
    public String toString() {
        return "SportsInfo{type=" + type + ", useMap=" + useMap + ", status=" + status + ", id=" + id
                + ", startTime=" + startTime + ", isValid=" + isValid + ", file=" + (file == null ? null : file.getId()) + '}';
    }
}
