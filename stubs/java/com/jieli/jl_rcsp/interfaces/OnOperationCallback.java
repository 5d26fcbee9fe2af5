// Stand-in for the watch SDK's operation callback (com.jieli.jl_rcsp): result of one request to the watch.
package com.jieli.jl_rcsp.interfaces;

import com.jieli.jl_rcsp.model.base.BaseError;

public interface OnOperationCallback<T> {
    void onSuccess(T result);

    void onFailed(BaseError error);
}
