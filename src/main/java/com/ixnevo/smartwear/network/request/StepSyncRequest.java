/*
 * Wraps a batch of step records with the device MAC; its single constructor takes the list first,
 * then the MAC.
 */
package com.ixnevo.smartwear.network.request;

import com.ixnevo.smartwear.network.bean.StepDataBean;

import java.util.List;

public class StepSyncRequest {

    private String mac;
    private List<StepDataBean> datas;

    public String getMac() {
        return mac;
    }

    public void setMac(String mac) {
        this.mac = mac;
    }

    /**
     * Stores the list by reference, so later changes to the caller's list show up in this request.
     */
    public StepSyncRequest(List<StepDataBean> datas, String mac) {
        this.datas = datas;
        this.mac = mac;
    }

    public List<StepDataBean> getDatas() {
        return datas;
    }

    public void setDatas(List<StepDataBean> datas) {
        this.datas = datas;
    }

}
