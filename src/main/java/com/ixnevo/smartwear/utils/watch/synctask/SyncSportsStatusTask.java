package com.ixnevo.smartwear.utils.watch.synctask;

import com.jieli.jl_rcsp.interfaces.OnOperationCallback;
import com.jieli.jl_rcsp.model.RealTimeSportsData;
import com.jieli.jl_rcsp.model.base.BaseError;
import com.jieli.jl_rcsp.util.JL_Log;

/**
 * Asks the watch whether an exercise runs on it; if one does, a RuningTask follows it on the phone.
 */
public class SyncSportsStatusTask extends DeviceSyncTask {
    /** Whether the watch was exercising at the last check. */
    private static boolean following;

    public SyncSportsStatusTask(SyncTaskFinishListener finishListener) {
        super(finishListener);
    }

    @Override
    public void start() {
        if (!mWatchManager.isWatchSystemOk()) {
            finishListener.onFinish();
            return;
        }
        mWatchManager.readSportsStatus(new OnOperationCallback<RealTimeSportsData>() {
            @Override
            public void onSuccess(RealTimeSportsData data) {
                // RuningTask never reports a finish, so it runs beside the queue, not in it; one
                // exercise is followed once.
                boolean exercising = data.getExerciseStatus() != 0;
                if (exercising && !following) new RuningTask(null).start();
                following = exercising;
                finishListener.onFinish();
            }

            @Override
            public void onFailed(BaseError error) {
                JL_Log.w(tag, "read sports status failed: " + error);
                finishListener.onFinish();
            }
        });
    }
}
