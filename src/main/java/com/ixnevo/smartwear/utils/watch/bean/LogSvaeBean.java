package com.ixnevo.smartwear.utils.watch.bean;

/**
 * Body of the device-log upload (api/device/saveOtaLog): where the uploaded log file lies, the user's
 * device id and the watch's product ids.
 */
public class LogSvaeBean {
    private final String url;
    private final String mac;
    private final int pid;
    private final int vid;

    public LogSvaeBean(String url, String mac, int pid, int vid) {
        this.url = url;
        this.mac = mac;
        this.pid = pid;
        this.vid = vid;
    }

    public String getUrl() {
        return url;
    }

    public String getMac() {
        return mac;
    }

    public int getPid() {
        return pid;
    }

    public int getVid() {
        return vid;
    }
}
