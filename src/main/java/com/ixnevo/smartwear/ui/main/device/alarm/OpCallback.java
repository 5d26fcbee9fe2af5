/*
 * Single-method callback through which alarm operations hand back their result.
 */
package com.ixnevo.smartwear.ui.main.device.alarm;

/**
 * Description : 业务回调接口
 */

public interface OpCallback<T> {
    void back(T t);
}
