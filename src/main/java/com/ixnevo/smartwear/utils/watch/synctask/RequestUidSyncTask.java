/*
 * Makes sure a user id is available. The task finishes at once if the repository already has one.
 * Otherwise it requests user info and finishes on either success or error.
 */
package com.ixnevo.smartwear.utils.watch.synctask;

import android.text.TextUtils;

import com.ixnevo.smartwear.network.MyDisposableObserver;
import com.ixnevo.smartwear.network.bean.UserInfo;

import me.goldze.mvvmhabit.utils.KLog;

/**
 * 获取 用户ID的任务
 */
public class RequestUidSyncTask extends AbstractSyncTask {

    public RequestUidSyncTask(SyncTaskFinishListener finishListener) {
        super(finishListener);
    }
    @Override
    public void start() {
        if (!TextUtils.isEmpty(model.getUid())){
            finishListener.onFinish();
            return;
        }
        model.getUserInfo().subscribe(new MyDisposableObserver<UserInfo>() {
            @Override
            public void onNext(UserInfo userInfo) {
                // The callback does not read userInfo; after the base handling it only signals
                // completion.
                super.onNext(userInfo);
                finishListener.onFinish();
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                // Finishing on error as well means a failed lookup still ends the task rather than
                // leaving it pending.
                finishListener.onFinish();
                KLog.e(tag,"-------获取uid失败------");
            }
        });
    }
}
