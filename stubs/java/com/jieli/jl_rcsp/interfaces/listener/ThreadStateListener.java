// Stand-in for the watch SDK's worker-thread state listener (com.jieli.jl_rcsp).
package com.jieli.jl_rcsp.interfaces.listener;

public interface ThreadStateListener {
    void onStart(long threadId);

    void onFinish(long threadId);
}
