/*
 * Declares the on-device source of the medal list, returned directly as an ArrayList rather than
 * through an Observable.
 */
package com.ixnevo.smartwear.data.source;

import com.ixnevo.smartwear.network.bean.MedalBean;

import java.util.ArrayList;

public interface LocalDataSource {
    ArrayList<MedalBean> getALlMedalList();
}
