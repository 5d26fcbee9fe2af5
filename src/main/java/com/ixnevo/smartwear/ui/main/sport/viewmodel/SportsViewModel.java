package com.ixnevo.smartwear.ui.main.sport.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;

import com.ixnevo.smartwear.data.MyRepository;
import com.ixnevo.smartwear.ui.base.MyBaseViewModel;
import com.ixnevo.smartwear.ui.main.sport.model.SportsInfo;
import com.ixnevo.smartwear.ui.main.sport.service.AbstractSportsServerImpl;
import com.ixnevo.smartwear.utils.watch.synctask.RuningTask;

/**
 * 一次运动: 倒计时后开始, 运动页面暂停/继续/结束它
 */
public class SportsViewModel extends MyBaseViewModel {
    private RuningTask runingTask;

    public SportsViewModel(@NonNull Application application, MyRepository model) {
        super(application, model);
    }

    /**
     * 开始运动, 运动类型为 CacheUtil 中的 RUNNING_TYPE
     */
    public void startSports() {
        if (runingTask != null) return;
        runingTask = new RuningTask(null);
        runingTask.start();
    }

    public RuningTask getRuningTask() {
        return runingTask;
    }

    public void pause() {
        AbstractSportsServerImpl service = getSportsService();
        if (service != null) service.pause();
    }

    public void resume() {
        AbstractSportsServerImpl service = getSportsService();
        if (service != null) service.resume();
    }

    public void stop() {
        AbstractSportsServerImpl service = getSportsService();
        if (service != null) service.stop();
    }

    /**
     * 离开运动页面即结束还在进行的运动
     */
    @Override
    protected void onCleared() {
        super.onCleared();
        SportsInfo sportsInfo = runingTask == null ? null : runingTask.getSportsInfoLiveData().getValue();
        if (sportsInfo != null && sportsInfo.status != 0) stop();
    }

    private AbstractSportsServerImpl getSportsService() {
        return runingTask == null ? null : runingTask.getSportsService();
    }
}
