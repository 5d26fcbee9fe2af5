// Stand-in for the watch SDK's command callback (com.jieli.jl_rcsp): the watch's answer to one command.
package com.jieli.jl_rcsp.interfaces.rcsp;

import android.bluetooth.BluetoothDevice;

import com.jieli.jl_rcsp.model.base.BaseError;

public interface RcspCommandCallback<T> {
    void onCommandResponse(BluetoothDevice device, T command);

    void onErrCode(BluetoothDevice device, BaseError error);
}
