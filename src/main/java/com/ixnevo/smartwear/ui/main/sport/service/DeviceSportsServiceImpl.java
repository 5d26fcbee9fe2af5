package com.ixnevo.smartwear.ui.main.sport.service;

import android.content.Context;

import com.ixnevo.smartwear.data.entity.SportRecord;
import com.ixnevo.smartwear.ui.main.sport.model.DeviceRealData;
import com.ixnevo.smartwear.ui.main.sport.model.SportsInfo;
import com.ixnevo.smartwear.utils.watch.WatchManager;
import com.jieli.jl_rcsp.interfaces.OnOperationCallback;
import com.jieli.jl_rcsp.model.RealTimeSportsData;
import com.jieli.jl_rcsp.model.SmallFile;
import com.jieli.jl_rcsp.model.base.BaseError;
import com.jieli.jl_rcsp.util.JL_Log;
import com.jieli.jl_rcsp.util.RcspUtil;

import java.util.List;
import java.util.concurrent.TimeUnit;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

/**
 * Sport on the watch: the phone asks the watch to start, pause, resume or stop its exercise (the wearer may do
 * the same on the watch) and reads its live data every second; when the session ends, its record file is
 * looked up.
 */
public class DeviceSportsServiceImpl extends AbstractSportsServerImpl<DeviceRealData> {
    private static final String TAG = "DeviceSportsServiceImpl";
    private final SportsInfo sportsInfo;
    private Disposable mDisposable;
    private boolean started;// the watch has started the session
    private SmallFile lastFile;// newest record file on the watch before this session

    public DeviceSportsServiceImpl(Context context, SportsInfo sportsInfo) {
        this.sportsInfo = sportsInfo;
    }

    @Override
    public void start() {
        stopRead();
        lastFile = null;
        WatchManager.getInstance().querySmallFileList(SmallFile.TYPE_SPORTS_RECORD, new OnOperationCallback<List<SmallFile>>() {
            @Override
            public void onSuccess(List<SmallFile> result) {
                SmallFile newest = null;
                for (SmallFile file : result) {
                    if (newest == null || file.getId() > newest.getId()) newest = file;
                }
                lastFile = newest;
            }

            @Override
            public void onFailed(BaseError error) {
                JL_Log.w(TAG, "query sports record failed: " + error);
            }
        });
        mDisposable = Observable.interval(0, 1, TimeUnit.SECONDS)
                .subscribe(aLong -> WatchManager.getInstance().readSportsStatus(new OnOperationCallback<RealTimeSportsData>() {
                    @Override
                    public void onSuccess(RealTimeSportsData data) {
                        onSportsData(data);
                    }

                    @Override
                    public void onFailed(BaseError error) {
                        JL_Log.w(TAG, "read sports status failed: " + error);
                    }
                }));
        // a session the watch already runs goes on as it is
        sendStatus(1, null);
    }

    /**
     * The phone follows the status the watch then reports.
     */
    @Override
    public void pause() {
        sendStatus(2, null);
    }

    @Override
    public void resume() {
        sendStatus(3, null);
    }

    @Override
    public void stop() {
        if (mDisposable == null) return;
        stopRead();
        // the watch ends the exercise and keeps its record file first
        sendStatus(0, this::finish);
    }

    private void sendStatus(int status, Runnable then) {
        WatchManager.getInstance().setSportsStatus(sportsInfo.type, status, new OnOperationCallback<Boolean>() {
            @Override
            public void onSuccess(Boolean done) {
                if (then != null) then.run();
            }

            @Override
            public void onFailed(BaseError error) {
                JL_Log.w(TAG, "sports status " + status + " failed: " + error);
                if (then != null) then.run();
            }
        });
    }

    private void onSportsData(RealTimeSportsData data) {
        if (mDisposable == null) return;
        if (realDataListener != null) realDataListener.onRealDataChange(new DeviceRealData(data));
        int status = data.getExerciseStatus();
        if (status == sportsInfo.status) return;
        if (status == 0) {
            // the watch has not started yet
            if (!started) return;
            stopRead();
            finish();
            return;
        }
        if (!started) {
            started = true;
            if (sportsInfo.id == 0) {
                sportsInfo.id = RcspUtil.time2Int(System.currentTimeMillis() - data.getDuration() * 1000L);
                sportsInfo.startTime = RcspUtil.intToTime(sportsInfo.id);
            }
        }
        sportsInfo.status = status;
        notifySportsInfo();
    }

    /**
     * Session over: the newest record file stored on the watch since start is this session's.
     */
    private void finish() {
        WatchManager.getInstance().querySmallFileList(SmallFile.TYPE_SPORTS_RECORD, new OnOperationCallback<List<SmallFile>>() {
            @Override
            public void onSuccess(List<SmallFile> result) {
                SmallFile last = null;
                for (SmallFile file : result) {
                    if (lastFile != null && file.getId() <= lastFile.getId()) continue;
                    if (last == null || file.getId() > last.getId()) last = file;
                }
                if (last == null) {
                    stopped(null);
                    return;
                }
                readStartTime(last);
            }

            @Override
            public void onFailed(BaseError error) {
                JL_Log.w(TAG, "query sports record failed: " + error);
                stopped(null);
            }
        });
    }

    /**
     * The session takes the start time the record file holds, the key the record is stored under.
     */
    private void readStartTime(SmallFile file) {
        WatchManager.getInstance().readSmallFile(file, new OnOperationCallback<byte[]>() {
            @Override
            public void onSuccess(byte[] data) {
                SportRecord record = SportRecord.from(data);
                if (record != null) {
                    sportsInfo.id = RcspUtil.time2Int(record.getStartTime());
                    sportsInfo.startTime = record.getStartTime();
                }
                stopped(file);
            }

            @Override
            public void onFailed(BaseError error) {
                JL_Log.w(TAG, "read sports record failed: " + error);
                stopped(file);
            }
        });
    }

    private void stopped(SmallFile file) {
        sportsInfo.file = file;
        sportsInfo.isValid = file != null;
        sportsInfo.status = 0;
        notifySportsInfo();
    }

    private void notifySportsInfo() {
        if (sportsInfoListener != null) sportsInfoListener.onSportsInfoChange(sportsInfo);
    }

    private void stopRead() {
        if (mDisposable != null) {
            mDisposable.dispose();
            mDisposable = null;
        }
    }
}
