/*
 * Base for tasks that talk to the watch over Bluetooth. Construction registers a connection
 * listener with WatchManager's Bluetooth helper and wraps the finish listener so that finishing
 * unregisters it. A connection status other than 2 ends the task early. A normal finish removes
 * the listener through the wrapper.
 */
package com.ixnevo.smartwear.utils.watch.synctask;

import android.bluetooth.BluetoothDevice;

import com.ixnevo.smartwear.utils.bluetooth.BluetoothEventListener;
import com.ixnevo.smartwear.utils.watch.WatchManager;
import com.jieli.jl_rcsp.util.JL_Log;

public abstract class DeviceSyncTask extends AbstractSyncTask {
    protected final WatchManager mWatchManager = WatchManager.getInstance();
    private final BluetoothEventListener bluetoothEventListener;
    public DeviceSyncTask(SyncTaskFinishListener finishListener) {
        super(finishListener);
        // Any connection status other than 2 ends the task and unregisters this listener. Status 2
        // leaves it registered until the task finishes.
        bluetoothEventListener = new BluetoothEventListener() {
            @Override
            public void onConnection(BluetoothDevice device, int status) {
                JL_Log.w(tag,"DeviceSyncTask :: onConnection--->"+status);
                if(status!=2){
                    // This is the constructor parameter, not the wrapped field, so this path calls
                    // the plain listener and removes the Bluetooth listener itself on the next
                    // line.
                    finishListener.onFinish();
                    mWatchManager.getBluetoothHelper().removeBluetoothEventListener(this);
                }
            }
        };
        mWatchManager.getBluetoothHelper().addBluetoothEventListener(bluetoothEventListener);
        // The superclass constructor stored the unwrapped listener; this call replaces it with the
        // wrapped one.
        setFinishListener(finishListener);
    }

    /** The task's finish first unregisters the connection listener. */
    @Override
    public void setFinishListener(SyncTaskFinishListener finishListener) {
        // A null listener is stored as null rather than wrapped.
        super.setFinishListener(finishListener == null ? null : () -> {
            mWatchManager.getBluetoothHelper().removeBluetoothEventListener(bluetoothEventListener);
            finishListener.onFinish();
        });
    }
}
