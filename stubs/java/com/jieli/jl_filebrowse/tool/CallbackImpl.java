// Stand-in for the watch SDK's callback step (com.jieli.jl_filebrowse): what to do with one listener.
package com.jieli.jl_filebrowse.tool;

public interface CallbackImpl<T> {
    void onCallback(T listener);
}
