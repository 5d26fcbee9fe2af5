/*
 * Holds one snapshot of an upgrade for the UI. UpgradeViewModel builds a new one for each step,
 * sets only the fields that step needs through chained setters, and posts it. Fields that are not
 * set keep their defaults: 0, null, or 1 for otaType.
 */
package com.ixnevo.smartwear.ui.main.device.upgrade;

import com.ixnevo.smartwear.network.bean.OtaFileMsgBean;
import com.jieli.jl_rcsp.model.base.BaseError;

/**
 * Where an upgrade stands. state: 0 idle, 1 new version found, 2 ready, 3 checking the file,
 * 4 updating, 5 finished, 6 ready with progress. stopResult (states 0 and 5): 1 ok, 2 failed, 3 cancelled.
 * otaType: 1 firmware, 3 resource.
 */
public class OtaState {
    private int state;
    private int stopResult;
    private OtaFileMsgBean message;
    /**
     * Defaults to firmware, so a state built without setOtaType reads as a firmware upgrade.
     */
    private int otaType = 1;
    private int otaIndex;
    /**
     * Set together with otaIndex through setOtaIndex. The shown callers always pass (1, 1),
     * meaning a single file.
     */
    private int otaTotal;
    private String otaFileInfo;
    /**
     * Holds the download percent in state 6 and the watch transfer's progress in state 4.
     */
    private float otaProgress;
    /**
     * Set only together with a failed stop result in the shown callers; null otherwise.
     */
    private BaseError error;

    public OtaState(int state) {
        this.state = state;
    }

    public int getState() {
        return state;
    }

    public OtaState setState(int state) {
        this.state = state;
        return this;
    }

    public int getStopResult() {
        return stopResult;
    }

    public OtaState setStopResult(int stopResult) {
        this.stopResult = stopResult;
        return this;
    }

    public OtaFileMsgBean getMessage() {
        return message;
    }

    public OtaState setMessage(OtaFileMsgBean message) {
        this.message = message;
        return this;
    }

    public int getOtaType() {
        return otaType;
    }

    public OtaState setOtaType(int otaType) {
        this.otaType = otaType;
        return this;
    }

    public int getOtaIndex() {
        return otaIndex;
    }

    public int getOtaTotal() {
        return otaTotal;
    }

    public OtaState setOtaIndex(int otaIndex, int otaTotal) {
        this.otaIndex = otaIndex;
        this.otaTotal = otaTotal;
        return this;
    }

    public String getOtaFileInfo() {
        return otaFileInfo;
    }

    public OtaState setOtaFileInfo(String otaFileInfo) {
        this.otaFileInfo = otaFileInfo;
        return this;
    }

    public float getOtaProgress() {
        return otaProgress;
    }

    public OtaState setOtaProgress(float otaProgress) {
        this.otaProgress = otaProgress;
        return this;
    }

    public BaseError getError() {
        return error;
    }

    public OtaState setError(BaseError error) {
        this.error = error;
        return this;
    }
}
