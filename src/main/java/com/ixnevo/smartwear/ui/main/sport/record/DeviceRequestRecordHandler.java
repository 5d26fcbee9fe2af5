/*
 * Reads one session's record file from the watch, parses it into a SportRecord, sets its uid to
 * the value CacheUtil.getMac returns and inserts it into the local database. The outcome is
 * reported through the callback: -1 when there is no file, -2 when the bytes do not parse,
 * otherwise the watch's error code.
 */
package com.ixnevo.smartwear.ui.main.sport.record;

import com.ixnevo.smartwear.data.db.HealthDataDbHelper;
import com.ixnevo.smartwear.data.entity.SportRecord;
import com.ixnevo.smartwear.utils.CacheUtil;
import com.ixnevo.smartwear.utils.watch.WatchManager;
import com.jieli.component.thread.ThreadManager;
import com.jieli.jl_filebrowse.interfaces.OperatCallback;
import com.jieli.jl_rcsp.interfaces.OnOperationCallback;
import com.jieli.jl_rcsp.model.SmallFile;
import com.jieli.jl_rcsp.model.base.BaseError;

/**
 * Reads the record file of one session from the watch and stores it as a local sport record.
 */
public class DeviceRequestRecordHandler implements IRequestRecordHandler {
    private final SmallFile file;
    private final OperatCallback callback;

    public DeviceRequestRecordHandler(SmallFile file, OperatCallback callback) {
        this.file = file;
        this.callback = callback;
    }

    @Override
    public void request() {
        if (file == null) {
            callback.onError(-1);
            return;
        }
        WatchManager.getInstance().readSmallFile(file, new OnOperationCallback<byte[]>() {
            @Override
            public void onSuccess(byte[] data) {
                // A null result means the data did not parse, and nothing is inserted.
                SportRecord record = SportRecord.from(data);
                if (record == null) {
                    callback.onError(-2);
                    return;
                }
                record.setUid(CacheUtil.getMac());
                // the database is written off the main thread
                ThreadManager.getInstance().postRunnable(() -> {
                    // Success is reported only after the insert and on the worker thread, so
                    // callback code that touches views must switch threads.
                    HealthDataDbHelper.getInstance().getSportRecordDao().insert(record);
                    callback.onSuccess();
                });
            }

            @Override
            public void onFailed(BaseError error) {
                // Passes the watch's error code through unchanged.
                callback.onError(error.getCode());
            }
        });
    }
}
