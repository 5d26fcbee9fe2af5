package com.ixnevo.smartwear.ui.main.sport.record;

/**
 * 请求记录处理机
 */
public interface IRequestRecordHandler {
    /**
     * 请求记录
     */
    void request();
}
