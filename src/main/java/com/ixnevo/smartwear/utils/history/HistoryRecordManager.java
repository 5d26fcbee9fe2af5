package com.ixnevo.smartwear.utils.history;

/**
 * Holder of the connected-device history session; released when the home screen goes away so
 * the next session starts fresh.
 */
public class HistoryRecordManager {
    private static volatile HistoryRecordManager instance;

    public static HistoryRecordManager getInstance() {
        if (instance == null) {
            synchronized (HistoryRecordManager.class) {
                if (instance == null) {
                    instance = new HistoryRecordManager();
                }
            }
        }
        return instance;
    }

    private HistoryRecordManager() {
    }

    public void release() {
        instance = null;
    }
}
