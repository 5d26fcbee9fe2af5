/*
 * Handles health data files pulled from the device by parsing raw bytes into a HealthEntity and
 * stamping it with the cached MAC as uid. The entity is then either checked against an identical
 * stored copy or inserted. The SmallFileSyncTask base decides when these two hooks are called.
 */
package com.ixnevo.smartwear.utils.watch.synctask;

import android.text.TextUtils;

import com.ixnevo.smartwear.app.AppApplication;
import com.ixnevo.smartwear.data.db.HealthDataDbHelper;
import com.ixnevo.smartwear.data.db.HealthDatabase;
import com.ixnevo.smartwear.data.entity.HealthEntity;
import com.ixnevo.smartwear.utils.CacheUtil;
import com.jieli.bluetooth_connect.util.JL_Log;

import java.util.Arrays;

public class DeviceHealthDataSyncTask extends SmallFileSyncTask {

    public DeviceHealthDataSyncTask(byte opCode,SyncTaskFinishListener finishListener) {
        super(opCode,finishListener);
    }

    @Override
    protected boolean isInLocal(byte[] data) {
        HealthEntity build = HealthEntity.from(data);
        if(build == null) return false;
        String uid = CacheUtil.getMac();
        if(TextUtils.isEmpty(uid)){
            JL_Log.w(tag,"-----------isInLocal uid isEmpty-----------");
            return false;
        }
        build.setUid(uid);
        boolean result = false;
        HealthEntity local = HealthDatabase.buildHealthDb(AppApplication.getInstance()).HealthDao().findHealthById(build.getType(),uid,build.getId());
        // Arrays.equals compares contents, so two null CRC arrays also count as a match.
        if(local!=null && Arrays.equals(local.getCrcCode(), build.getCrcCode())) result = true;
        JL_Log.w(tag,"-----------isInLocal uid isEmpty-----------" + result);
        return result;
    }

    @Override
    protected void saveToDb(byte[] data) {
        String uid = CacheUtil.getMac();
        if(TextUtils.isEmpty(uid)){
            JL_Log.w(tag,"----------- saveToDb  uid isEmpty-----------");
            return;
        }
        HealthEntity healthData = HealthEntity.from(data);
        if (healthData != null) {
            JL_Log.i(tag, "-----------将健康数据保存到本地数据库 - uid - " + uid);
            healthData.setUid(uid);
            HealthDataDbHelper.getInstance().getHealthDao().insert(healthData);
        }
    }
}
