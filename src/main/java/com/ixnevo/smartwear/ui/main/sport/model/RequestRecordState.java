package com.ixnevo.smartwear.ui.main.sport.model;

/**
 * 运动记录请求状态: state 2 表示记录已保存到本地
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
