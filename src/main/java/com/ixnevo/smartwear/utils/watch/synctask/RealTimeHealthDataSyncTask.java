/*
 * Sends the three custom requests in a fixed order, each one only after the previous has answered
 * or failed. It reports finish once, after the last request or at once when the watch system is
 * not ready.
 */
package com.ixnevo.smartwear.utils.watch.synctask;

import android.bluetooth.BluetoothDevice;

import com.jieli.jl_rcsp.interfaces.rcsp.RcspCommandCallback;
import com.jieli.jl_rcsp.model.base.BaseError;
import com.jieli.jl_rcsp.model.command.custom.CustomCmd;
import com.jieli.jl_rcsp.util.CommandBuilder;
import com.jieli.jl_rcsp.util.JL_Log;

/**
 * Asks the watch for its current heart rate, blood oxygen and blood pressure (custom commands FF 05, FF 06,
 * FF 07). The watch then sends each reading as a custom command, which the home screen shows.
 */
public class RealTimeHealthDataSyncTask extends DeviceSyncTask {
    /**
     * Second byte of each request, after the leading 0xFF, in the order they are sent.
     */
    private static final byte[] KINDS = {0x05, 0x06, 0x07};

    public RealTimeHealthDataSyncTask(SyncTaskFinishListener finishListener) {
        super(finishListener);
    }

    @Override
    public void start() {
        // Nothing is sent while the watch system is not ready, but the task still finishes so a
        // queue can move on.
        if (!mWatchManager.isWatchSystemOk()) {
            finishListener.onFinish();
            return;
        }
        request(0);
    }

    /**
     * Chains by index: a response or an error calls request(index + 1), so index 0 sends FF 05,
     * then FF 06, then FF 07, and index 3 ends the task.
     */
    private void request(int index) {
        if (index >= KINDS.length) {
            finishListener.onFinish();
            return;
        }
        byte[] data = {(byte) 0xFF, KINDS[index]};
        mWatchManager.sendRcspCommand(mWatchManager.getTargetDevice(), CommandBuilder.buildCustomCmd(data),
                new RcspCommandCallback<CustomCmd>() {
                    @Override
                    public void onCommandResponse(BluetoothDevice device, CustomCmd command) {
                        request(index + 1);
                    }

                    @Override
                    public void onErrCode(BluetoothDevice device, BaseError error) {
                        JL_Log.w(tag, "real-time request " + KINDS[index] + " failed: " + error);
                        // A failed request is only logged, and the remaining kinds are still asked
                        // for.
                        request(index + 1);
                    }
                });
    }
}
