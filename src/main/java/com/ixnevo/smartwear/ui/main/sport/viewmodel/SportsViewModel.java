/*
 * Holds one sport session's task for the session screens. startSports creates and starts the task,
 * and pause, resume and stop go through the sports service that the task hands out. Each control
 * call does nothing until a task exists and returns a service. When the view model is cleared, it
 * reads the task's latest SportsInfo and stops the session unless its status is 0.
 */
package com.ixnevo.smartwear.ui.main.sport.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;

import com.ixnevo.smartwear.data.MyRepository;
import com.ixnevo.smartwear.ui.base.MyBaseViewModel;
import com.ixnevo.smartwear.ui.main.sport.model.SportsInfo;
import com.ixnevo.smartwear.ui.main.sport.service.AbstractSportsServerImpl;
import com.ixnevo.smartwear.utils.watch.synctask.RuningTask;

/**
 * One sport session: started after the countdown, paused, resumed and stopped by the session screens.
 */
public class SportsViewModel extends MyBaseViewModel {
    private RuningTask runingTask;

    public SportsViewModel(@NonNull Application application, MyRepository model) {
        super(application, model);
    }

    /**
     * Starts the session of the sport type stored as RUNNING_TYPE.
     */
    public void startSports() {
        // A second call keeps the first task rather than creating another one.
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
     * Leaving the session screens ends a session still running.
     */
    @Override
    protected void onCleared() {
        super.onCleared();
        SportsInfo sportsInfo = runingTask == null ? null : runingTask.getSportsInfoLiveData().getValue();
        if (sportsInfo != null && sportsInfo.status != 0) stop();
    }

    private AbstractSportsServerImpl getSportsService() {
        // Null before startSports and whenever the task gives no service, and the three control
        // methods treat null as nothing to do.
        return runingTask == null ? null : runingTask.getSportsService();
    }
}
