// Stand-in for the watch SDK's listener fan-out (com.jieli.jl_filebrowse): runs one step for each listener.
package com.jieli.jl_filebrowse.tool;

import java.util.ArrayList;
import java.util.List;

public class CallbackRunnable<T> implements Runnable {
    private final List<T> listeners;
    private final CallbackImpl<T> callback;

    public CallbackRunnable(List<T> listeners, CallbackImpl<T> callback) {
        this.listeners = listeners;
        this.callback = callback;
    }

    @Override
    public void run() {
        if (listeners == null || callback == null) return;
        // A copy, so a listener may remove itself while it is called.
        for (T listener : new ArrayList<>(listeners)) {
            callback.onCallback(listener);
        }
    }
}
