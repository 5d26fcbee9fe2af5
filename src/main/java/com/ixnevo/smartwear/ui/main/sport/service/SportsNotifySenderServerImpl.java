package com.ixnevo.smartwear.ui.main.sport.service;

import com.ixnevo.smartwear.ui.main.sport.listener.RealDataListener;
import com.ixnevo.smartwear.ui.main.sport.listener.SportsInfoListener;
import com.ixnevo.smartwear.ui.main.sport.model.BaseRealData;
import com.ixnevo.smartwear.ui.main.sport.notify.SportsNotifySender;

/**
 * 运动服务: 运动信息和实时数据先交给通知发送者, 再交给监听器
 */
public abstract class SportsNotifySenderServerImpl<T extends BaseRealData> extends AbstractSportsServerImpl<T> {
    private final SportsNotifySender<T> notifySender;

    public SportsNotifySenderServerImpl(SportsNotifySender<T> notifySender) {
        this.notifySender = notifySender;
    }

    @Override
    public void setRealDataListener(RealDataListener<T> realDataListener) {
        super.setRealDataListener(data -> {
            notifySender.sendRealData(data);
            if (realDataListener != null) realDataListener.onRealDataChange(data);
        });
    }

    @Override
    public void setSportsInfoListener(SportsInfoListener sportsInfoListener) {
        super.setSportsInfoListener(sportsInfo -> {
            notifySender.sendSportsInfo(sportsInfo);
            if (sportsInfoListener != null) sportsInfoListener.onSportsInfoChange(sportsInfo);
        });
    }
}
