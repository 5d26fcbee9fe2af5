/*
 * Wraps a batch of sleep records with the MAC of the device that produced them.
 */
package com.ixnevo.smartwear.network.request;

import com.ixnevo.smartwear.network.bean.SleepDataBean;

import java.util.List;

public class SleepSyncRequest {

    String mac;
    private List<SleepDataBean> datas;

    /**
     * Gives the same result as the (mac, datas) constructor; only the parameter order differs, and
     * the list is held by reference.
     */
    public SleepSyncRequest(List<SleepDataBean> datas, String mac) {
        this.datas = datas;
        this.mac = mac;
    }

    public String getMac() {
        return mac;
    }

    public void setMac(String mac) {
        this.mac = mac;
    }

    public SleepSyncRequest(String mac, List<SleepDataBean> datas) {
        this.mac = mac;
        this.datas = datas;
    }

    public List<SleepDataBean> getDatas() {
        return datas;
    }

    public void setDatas(List<SleepDataBean> datas) {
        this.datas = datas;
    }

}
