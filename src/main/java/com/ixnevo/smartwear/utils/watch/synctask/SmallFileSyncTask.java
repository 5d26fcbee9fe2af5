/*
 * Queries the watch for the list of files of one type and walks it by index. Each file is read in
 * turn; the subclass's isInLocal and saveToDb then run on a ThreadManager thread before the next
 * read starts. The finish listener is called once, when the index passes the end, or after a
 * failed list query.
 */
package com.ixnevo.smartwear.utils.watch.synctask;

import com.jieli.component.thread.ThreadManager;
import com.jieli.jl_rcsp.interfaces.OnOperationCallback;
import com.jieli.jl_rcsp.model.SmallFile;
import com.jieli.jl_rcsp.model.base.BaseError;
import com.jieli.jl_rcsp.util.JL_Log;

import java.util.List;

/**
 * Reads the watch's record files ("small files") of one type, one after another, and stores each one that
 * is not already local. The database work runs on a ThreadManager thread.
 */
public abstract class SmallFileSyncTask extends DeviceSyncTask {
    /**
     * The file type passed to querySmallFileList.
     */
    protected final byte opCode;

    public SmallFileSyncTask(byte opCode, SyncTaskFinishListener finishListener) {
        super(finishListener);
        this.opCode = opCode;
    }

    protected abstract boolean isInLocal(byte[] data);

    protected abstract void saveToDb(byte[] data);

    @Override
    public void start() {
        if (!mWatchManager.isWatchSystemOk()) {
            finishListener.onFinish();
            return;
        }
        mWatchManager.querySmallFileList(opCode, new OnOperationCallback<List<SmallFile>>() {
            @Override
            public void onSuccess(List<SmallFile> files) {
                // Reading starts at index 0; an empty list finishes at once.
                readFile(files, 0);
            }

            @Override
            public void onFailed(BaseError error) {
                JL_Log.w(tag, "query small files " + opCode + " failed: " + error);
                finishListener.onFinish();
            }
        });
    }

    private void readFile(List<SmallFile> files, int index) {
        if (index >= files.size()) {
            finishListener.onFinish();
            return;
        }
        mWatchManager.readSmallFile(files.get(index), new OnOperationCallback<byte[]>() {
            @Override
            public void onSuccess(byte[] data) {
                // The database check and insert run off the callback's thread, and the next read
                // is issued from that worker afterwards, so reads and stores stay strictly in
                // sequence.
                ThreadManager.getInstance().postRunnable(() -> {
                    try {
                        // Checking before saving keeps records already stored from being inserted
                        // again; a RuntimeException from the subclass is logged and that file
                        // skipped, so the chain goes on.
                        if (!isInLocal(data)) saveToDb(data);
                    } catch (RuntimeException e) {
                        JL_Log.e(tag, "small file " + opCode + " not stored: " + e);
                    }
                    readFile(files, index + 1);
                });
            }

            @Override
            public void onFailed(BaseError error) {
                JL_Log.w(tag, "read small file " + opCode + " failed: " + error);
                // A failed read skips that file and moves on to the next.
                readFile(files, index + 1);
            }
        });
    }
}
