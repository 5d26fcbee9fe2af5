// Stand-in for the watch SDK's file-operation callback (com.jieli.jl_filebrowse).
package com.jieli.jl_filebrowse.interfaces;

public interface OperatCallback {
    void onSuccess();

    void onError(int code);
}
