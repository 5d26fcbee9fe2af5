/*
 * Wraps a batch of health records with the MAC of the source device.
 */
package com.ixnevo.smartwear.network.request;

import android.util.Log;

import com.ixnevo.smartwear.network.bean.HealthNetWordBean;

import java.util.List;

public class HeartRateSyncRequest {

    String mac;
    private List<HealthNetWordBean> datas;

    /**
     * Logs the whole list at error level on each construction, so datas must not be null here; the
     * (mac, datas) constructor skips the log and accepts null.
     */
    public HeartRateSyncRequest(List<HealthNetWordBean> datas, String mac) {
        this.datas = datas;
        Log.e("HeartRateSyncRequest", "HeartRateSyncRequest: " + datas.toString());
        this.mac = mac;
    }

    public String getMac() {
        return mac;
    }

    public void setMac(String mac) {
        this.mac = mac;
    }

    public HeartRateSyncRequest(String mac, List<HealthNetWordBean> datas) {
        this.mac = mac;
        this.datas = datas;
    }

    public List<HealthNetWordBean> getDatas() {
        return datas;
    }

    public void setDatas(List<HealthNetWordBean> datas) {
        this.datas = datas;
    }

}
