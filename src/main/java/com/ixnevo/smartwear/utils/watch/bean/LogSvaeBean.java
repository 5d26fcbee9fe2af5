package com.ixnevo.smartwear.utils.watch.bean;

/**
 * The report of an uploaded firmware-upgrade log: where the log file lies, the device (uid) and
 * its product and vendor ids.
 */
public class LogSvaeBean {

    private final String url;
    private final String uid;
    private final int pid;
    private final int vid;

    public LogSvaeBean(String url, String uid, int pid, int vid) {
        this.url = url;
        this.uid = uid;
        this.pid = pid;
        this.vid = vid;
    }
}
