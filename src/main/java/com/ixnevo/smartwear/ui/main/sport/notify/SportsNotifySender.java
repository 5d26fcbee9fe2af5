/*
 * Sender contract that pushes sport metadata and real-time samples of type T.
 */
package com.ixnevo.smartwear.ui.main.sport.notify;

import com.ixnevo.smartwear.ui.main.sport.model.BaseRealData;
import com.ixnevo.smartwear.ui.main.sport.model.SportsInfo;

public interface SportsNotifySender<T extends BaseRealData> {

    void sendSportsInfo(SportsInfo sportsInfo);

    void sendRealData(T data);
}
