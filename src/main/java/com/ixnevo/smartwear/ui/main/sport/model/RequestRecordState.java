package com.ixnevo.smartwear.ui.main.sport.model;

/**
 * State of a sport record request: state 2 means the record is stored locally.
 */
public class RequestRecordState {
    public final int state;
    public final long startTime;
    public final int type;

    public RequestRecordState(int state, long startTime, int type) {
        this.state = state;
        this.startTime = startTime;
        this.type = type;
    }
}
