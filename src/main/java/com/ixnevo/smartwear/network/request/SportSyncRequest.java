/*
 * Wraps a batch of sport records with the device MAC; its single constructor takes mac first.
 */
package com.ixnevo.smartwear.network.request;

import com.ixnevo.smartwear.network.bean.SportDataBean;

import java.util.List;

public class SportSyncRequest {

    /**
     * Package-private, so code in this package can change it without the setter.
     */
    String mac;
    private List<SportDataBean> datas;

    public SportSyncRequest(String mac, List<SportDataBean> datas) {
        this.mac = mac;
        this.datas = datas;
    }

    public String getMac() {
        return mac;
    }

    public void setMac(String mac) {
        this.mac = mac;
    }

    public List<SportDataBean> getDatas() {
        return datas;
    }

    public void setDatas(List<SportDataBean> datas) {
        this.datas = datas;
    }

}
