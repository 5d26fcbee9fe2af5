/*
 * Callback that a sync task calls once its work has ended.
 */
package com.ixnevo.smartwear.utils.watch.synctask;

public interface SyncTaskFinishListener {
    void onFinish();
}
