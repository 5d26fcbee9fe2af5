package com.ixnevo.smartwear.utils.watch.synctask;

import android.bluetooth.BluetoothDevice;
import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.MutableLiveData;

import com.jieli.jl_rcsp.interfaces.rcsp.OnRcspCallback;
import com.jieli.jl_rcsp.util.JL_Log;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.LinkedList;
import java.util.Locale;

/**
 * Runs sync tasks one after another on the main thread. isSyncingLiveData is true from the first task until
 * the queue is empty, and then the time is kept as the last data sync. Each task gets its own finish
 * listener, so only the finish of the task that runs moves the queue on. Registered as a watch protocol
 * callback: when the watch disconnects, the tasks still waiting are dropped.
 */
public class SyncTaskManager extends OnRcspCallback implements SyncTaskFinishListener {
    private static final String TAG = "SyncTaskManager";
    private static volatile SyncTaskManager instance;

    public final MutableLiveData<Boolean> isSyncingLiveData = new MutableLiveData<>(false);
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private final LinkedList<SyncTask> mTasks = new LinkedList<>();
    private final Runnable mWeatherRunnable = () -> addTask(new WeatherSyncDeviceTask(this, this));
    private SyncTask mCurrentTask;
    private long mLastSyncTime;

    public static SyncTaskManager getInstance() {
        if (instance == null) {
            synchronized (SyncTaskManager.class) {
                if (instance == null) instance = new SyncTaskManager();
            }
        }
        return instance;
    }

    public void addTask(SyncTask task) {
        if (task == null) return;
        mHandler.post(() -> {
            task.setFinishListener(() -> mHandler.post(() -> onTaskFinish(task)));
            mTasks.add(task);
            if (mCurrentTask == null) next();
        });
    }

    /** Queues a weather sync after delayMs; a later call replaces one still waiting. */
    public void addWeatherTask(long delayMs) {
        mHandler.removeCallbacks(mWeatherRunnable);
        mHandler.postDelayed(mWeatherRunnable, delayMs);
    }

    private void next() {
        mCurrentTask = mTasks.poll();
        if (mCurrentTask == null) {
            if (Boolean.TRUE.equals(isSyncingLiveData.getValue())) {
                mLastSyncTime = System.currentTimeMillis();
                isSyncingLiveData.setValue(false);
            }
            return;
        }
        if (!Boolean.TRUE.equals(isSyncingLiveData.getValue())) isSyncingLiveData.setValue(true);
        JL_Log.d(TAG, "start " + mCurrentTask.getClass().getSimpleName());
        try {
            mCurrentTask.start();
        } catch (RuntimeException e) {
            JL_Log.e(TAG, "task failed: " + e);
            onTaskFinish(mCurrentTask);
        }
    }

    private void onTaskFinish(SyncTask task) {
        if (task != mCurrentTask) return;
        next();
    }

    /** A task given this manager itself as finish listener, and not started through addTask, ends here. */
    @Override
    public void onFinish() {
        mHandler.post(() -> {
            if (mCurrentTask == null) next();
        });
    }

    @Override
    public void onConnectStateChange(BluetoothDevice device, int status) {
        if (status == 0) mTasks.removeIf(task -> task instanceof DeviceSyncTask);
    }

    /** "yyyy-MM-dd HH:mm" of the last finished sync, or "--" before the first. */
    public String getDataSyncTimeString() {
        if (mLastSyncTime == 0) return "--";
        return new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault()).format(new Date(mLastSyncTime));
    }

    public void destroy() {
        mHandler.removeCallbacksAndMessages(null);
        mTasks.clear();
        mCurrentTask = null;
        isSyncingLiveData.setValue(false);
    }
}
