/*
 * Fans out device update events to registered listeners on the main thread: a call made on the
 * main thread runs at once, and a call from any other thread is posted to the main looper. release
 * drops queued posts and all listeners.
 */
package com.ixnevo.smartwear.utils.watch;

import android.bluetooth.BluetoothDevice;
import android.os.Handler;
import android.os.Looper;

import com.jieli.jl_filebrowse.tool.CallbackImpl;
import com.jieli.jl_filebrowse.tool.CallbackRunnable;

import java.util.ArrayList;

public class DeviceConfigureListenerHelper implements OnDeviceConfigureListener {
    private final Handler mUIHandler;
    private final ArrayList<OnDeviceConfigureListener> mListeners;

    public DeviceConfigureListenerHelper() {
        mListeners = new ArrayList<>();
        mUIHandler = new Handler(Looper.getMainLooper());
    }

    public void addListener(OnDeviceConfigureListener listener) {
        // Null and duplicate listeners are ignored, so each listener is held once and is notified
        // once per event.
        if (listener == null || mListeners.contains(listener)) return;
        mListeners.add(listener);
    }

    public void removeListener(OnDeviceConfigureListener listener) {
        if (listener == null || mListeners.isEmpty()) return;
        mListeners.remove(listener);
    }

    public void release() {
        // A null token removes every pending post, so events queued before release never reach
        // listeners.
        mUIHandler.removeCallbacksAndMessages(null);
        mListeners.clear();
    }

    @Override
    public void onUpdate(final BluetoothDevice device) {
        callbackEvent(onDeviceConfigureListener -> onDeviceConfigureListener.onUpdate(device));
    }

    private void callbackEvent(CallbackImpl<OnDeviceConfigureListener> callbackImpl) {
        if (callbackImpl == null) return;
        Runnable runnable = new CallbackRunnable<>(mListeners, callbackImpl);
        // Comparing thread ids is the main-thread check.
        if (Thread.currentThread().getId() == Looper.getMainLooper().getThread().getId()) {
            runnable.run();
        } else {
            mUIHandler.post(runnable);
        }
    }
}
