/*
 * Runs as a worker thread that first asks the watch manager which dial is current, then reads each
 * given dial file's message strictly one at a time. It turns each reply into a WatchInfo. Every
 * asynchronous answer is waited for on a CountDownLatch with a timeout. The callbacks write into
 * one-element arrays shared with run(). The outcome is delivered on the main thread: either the
 * first error, or the list together with the in-use dial posted to usingWatchMLD.
 */
package com.ixnevo.smartwear.utils.watch;

import android.os.Handler;
import android.os.Looper;

import com.ixnevo.smartwear.ui.main.device.bean.WatchInfo;
import com.jieli.jl_fatfs.model.FatFile;
import com.jieli.jl_rcsp.interfaces.listener.ThreadStateListener;
import com.jieli.jl_rcsp.interfaces.watch.OnWatchOpCallback;
import com.jieli.jl_rcsp.model.base.BaseError;

import java.util.ArrayList;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

/**
 * Reads, on its own thread, what each dial file of the watch says about itself (uuid, version) and
 * which dial is in use, posts that dial to usingWatchMLD and hands the dials as WatchInfo (status 2 in use, 1 on the watch) to the callback on
 * the main thread.
 */
public class GetWatchMsgTask extends Thread {
    /**
     * Each single request waits at most this long before it counts as failed.
     */
    private static final long READ_TIMEOUT_SEC = 10;

    private final WatchManager mWatchManager;
    private final ArrayList<FatFile> mFiles;
    private final OnWatchOpCallback<ArrayList<WatchInfo>> mCallback;
    private final ThreadStateListener mStateListener;
    private final Handler mUIHandler = new Handler(Looper.getMainLooper());

    public GetWatchMsgTask(WatchManager watchManager, ArrayList<FatFile> files,
                           OnWatchOpCallback<ArrayList<WatchInfo>> callback, ThreadStateListener stateListener) {
        super("GetWatchMsgTask");
        mWatchManager = watchManager;
        // A null file list is treated as empty, so only the current-dial query runs.
        mFiles = files == null ? new ArrayList<>() : files;
        mCallback = callback;
        mStateListener = stateListener;
    }

    @Override
    public void run() {
        if (mStateListener != null) mStateListener.onStart(getId());
        ArrayList<WatchInfo> result = new ArrayList<>();
        // One-element arrays let the anonymous callbacks store results into locals that must be
        // effectively final; error holds only the first failure.
        BaseError[] error = new BaseError[1];
        FatFile[] current = new FatFile[1];
        CountDownLatch currentLatch = new CountDownLatch(1);
        mWatchManager.getCurrentWatchInfo(new OnWatchOpCallback<FatFile>() {
            @Override
            public void onSuccess(FatFile file) {
                current[0] = file;
                currentLatch.countDown();
            }

            @Override
            public void onFailed(BaseError baseError) {
                error[0] = baseError;
                currentLatch.countDown();
            }
        });
        // The current dial must be known before the loop, because each file's status is decided by
        // comparing it with current[0].
        await(currentLatch, error);
        for (FatFile file : mFiles) {
            // After any failure or timeout, the remaining files are not queried.
            if (error[0] != null) break;
            CountDownLatch latch = new CountDownLatch(1);
            // The next request is only sent after this one answers or times out, so the watch
            // handles one read at a time.
            mWatchManager.getWatchMessage(file.getPath(), new OnWatchOpCallback<String[]>() {
                @Override
                public void onSuccess(String[] message) {
                    // message[0] is taken as the uuid and message[1] as the version; the file that
                    // equals the current dial gets status 2, every other file 1.
                    WatchInfo info = new WatchInfo()
                            .setName(file.getName())
                            .setUuid(message[0])
                            .setStatus(file.equals(current[0]) ? 2 : 1);
                    info.setVersion(message[1]);
                    info.setWatchFile(file);
                    result.add(info);
                    latch.countDown();
                }

                @Override
                public void onFailed(BaseError baseError) {
                    error[0] = baseError;
                    latch.countDown();
                }
            });
            await(latch, error);
        }
        mUIHandler.post(() -> {
            // On error the partly filled list is dropped, the callback hears only the error and
            // usingWatchMLD keeps its old value.
            if (error[0] != null) {
                if (mCallback != null) mCallback.onFailed(error[0]);
                return;
            }
            WatchInfo using = null;
            // The last dial with status 2 is taken; if none matched, null is posted.
            for (WatchInfo info : result) if (info.getStatus() == 2) using = info;
            mWatchManager.usingWatchMLD.setValue(using);
            if (mCallback != null) mCallback.onSuccess(result);
        });
        // Runs on the worker thread right after posting, so it may come before the callback has
        // run.
        if (mStateListener != null) mStateListener.onFinish(getId());
    }

    private static void await(CountDownLatch latch, BaseError[] error) {
        try {
            // A timeout turns into an error only if no failure was already recorded.
            if (!latch.await(READ_TIMEOUT_SEC, TimeUnit.SECONDS) && error[0] == null) {
                error[0] = new BaseError(WatchManager.ERR_NOT_CONNECTED, "the watch did not answer");
            }
        } catch (InterruptedException e) {
            error[0] = new BaseError(WatchManager.ERR_NOT_CONNECTED, "interrupted");
            // Restores the interrupt flag; the loop stops anyway because error is now set.
            Thread.currentThread().interrupt();
        }
    }
}
