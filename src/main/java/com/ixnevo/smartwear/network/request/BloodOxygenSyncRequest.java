/*
 * Wraps a batch of blood-oxygen records together with the MAC of the device they came from.
 */
package com.ixnevo.smartwear.network.request;

import com.ixnevo.smartwear.network.bean.BloodOxygenDataBean;

import java.util.List;

public class BloodOxygenSyncRequest {

    String mac;
    private List<BloodOxygenDataBean> datas;

    /**
     * This constructor and the (mac, datas) one set the same two fields and differ only in
     * parameter order; the list is kept by reference, not copied.
     */
    public BloodOxygenSyncRequest(List<BloodOxygenDataBean> datas, String mac) {
        this.datas = datas;
        this.mac = mac;
    }

    public String getMac() {
        return mac;
    }

    public void setMac(String mac) {
        this.mac = mac;
    }

    public BloodOxygenSyncRequest(String mac, List<BloodOxygenDataBean> datas) {
        this.mac = mac;
        this.datas = datas;
    }

    public List<BloodOxygenDataBean> getDatas() {
        return datas;
    }

    public void setDatas(List<BloodOxygenDataBean> datas) {
        this.datas = datas;
    }

}
