/*
 * Wraps the base sport service's listeners so that every sports-info and real-data update goes to
 * the notify sender before the caller's listener.
 */
package com.ixnevo.smartwear.ui.main.sport.service;

import com.ixnevo.smartwear.ui.main.sport.listener.RealDataListener;
import com.ixnevo.smartwear.ui.main.sport.listener.SportsInfoListener;
import com.ixnevo.smartwear.ui.main.sport.model.BaseRealData;
import com.ixnevo.smartwear.ui.main.sport.notify.SportsNotifySender;

/**
 * Sport service whose sports info and real data go to the notify sender first, then to the listeners.
 */
public abstract class SportsNotifySenderServerImpl<T extends BaseRealData> extends AbstractSportsServerImpl<T> {
    private final SportsNotifySender<T> notifySender;

    public SportsNotifySenderServerImpl(SportsNotifySender<T> notifySender) {
        this.notifySender = notifySender;
    }

    @Override
    public void setRealDataListener(RealDataListener<T> realDataListener) {
        // The wrapper is installed even when realDataListener is null, so the notify sender still
        // gets every update. Each call replaces the previous wrapper.
        super.setRealDataListener(data -> {
            notifySender.sendRealData(data);
            if (realDataListener != null) realDataListener.onRealDataChange(data);
        });
    }

    @Override
    public void setSportsInfoListener(SportsInfoListener sportsInfoListener) {
        // Same order as for real data: the sender first, then the optional listener.
        super.setSportsInfoListener(sportsInfo -> {
            notifySender.sendSportsInfo(sportsInfo);
            if (sportsInfoListener != null) sportsInfoListener.onSportsInfoChange(sportsInfo);
        });
    }
}
