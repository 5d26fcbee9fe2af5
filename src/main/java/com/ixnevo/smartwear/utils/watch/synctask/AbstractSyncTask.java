/*
 * Base for sync tasks, holding the finish listener each task calls when done and a repository
 * fetched from Injection at construction. The tag is the runtime subclass's simple name.
 */
package com.ixnevo.smartwear.utils.watch.synctask;

import com.ixnevo.smartwear.app.Injection;
import com.ixnevo.smartwear.data.MyRepository;

public abstract class AbstractSyncTask implements SyncTask{
    protected MyRepository model;
    protected SyncTaskFinishListener finishListener;
    final String tag = getClass().getSimpleName();
    public AbstractSyncTask(SyncTaskFinishListener finishListener){
        this.finishListener = finishListener;
        model = Injection.provideMyRepository();
    }
    @Override
    public void setFinishListener(SyncTaskFinishListener finishListener) {
        this.finishListener = finishListener;
    }
}
