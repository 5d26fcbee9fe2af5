package com.ixnevo.smartwear.utils.watch.synctask;

import android.text.TextUtils;

import com.ixnevo.smartwear.data.db.HealthDataDbHelper;
import com.ixnevo.smartwear.data.entity.SportRecord;
import com.jieli.jl_rcsp.model.SmallFile;

/**
 * Copies the sport records kept on the watch into the local SportRecord table (unsynced, so the upload
 * task sends them to the server). A record already stored for its start time is left alone.
 */
public class DeviceSportRecordSyncTaskModify extends SmallFileSyncTask {

    public DeviceSportRecordSyncTaskModify(SyncTaskFinishListener finishListener) {
        super(SmallFile.TYPE_SPORTS_RECORD, finishListener);
    }

    @Override
    protected boolean isInLocal(byte[] data) {
        SportRecord record = SportRecord.from(data);
        String uid = model.getUid();
        if (record == null || TextUtils.isEmpty(uid)) return true;
        return HealthDataDbHelper.getInstance().getSportRecordDao().findByStartTime(uid, record.getStartTime()) != null;
    }

    @Override
    protected void saveToDb(byte[] data) {
        SportRecord record = SportRecord.from(data);
        record.setUid(model.getUid());
        record.setSync(false);
        HealthDataDbHelper.getInstance().getSportRecordDao().insert(record);
    }
}
