/*
 * Reports one step of a dial operation while it runs. op names the operation, state the phase,
 * filePath a path, progress how far it got, and result with message the outcome at the end. Every
 * setter returns this, so a report can be built in one chained expression. toString prints every
 * field on one line, for logging.
 */
package com.ixnevo.smartwear.ui.main.device.bean;

/**
 * Progress of one dial operation. op: 1 add, 2 delete, 3 update, 0xFF restore system;
 * state: 1 start, 2 progress, 3 end (result 0 = success, message tells the failure).
 */
public class WatchOpData {
    private int op;
    private int state;
    private String filePath;
    private float progress;
    private int result;
    private String message;

    public int getOp() {
        return op;
    }

    public WatchOpData setOp(int op) {
        this.op = op;
        return this;
    }

    public int getState() {
        return state;
    }

    public WatchOpData setState(int state) {
        this.state = state;
        return this;
    }

    public String getFilePath() {
        return filePath;
    }

    public WatchOpData setFilePath(String filePath) {
        this.filePath = filePath;
        return this;
    }

    public float getProgress() {
        return progress;
    }

    public WatchOpData setProgress(float progress) {
        this.progress = progress;
        return this;
    }

    public int getResult() {
        return result;
    }

    public WatchOpData setResult(int result) {
        this.result = result;
        return this;
    }

    public String getMessage() {
        return message;
    }

    public WatchOpData setMessage(String message) {
        this.message = message;
        return this;
    }

    @Override
    public String toString() {
        return "WatchOpData{op=" + op + ", state=" + state + ", filePath='" + filePath + "', progress=" + progress
                + ", result=" + result + ", message='" + message + "'}";
    }
}
