/*
 * Contract for a sync job: start it, then get told when it finishes.
 */
package com.ixnevo.smartwear.utils.watch.synctask;

public interface SyncTask {
    void start();

    void setFinishListener(SyncTaskFinishListener finishListener);
}
