package com.ixnevo.smartwear.network.base;

import com.ixnevo.smartwear.utils.common.Constant;

/**
 * The envelope of every backend answer: a code (200 on success), a message and the result.
 */
public class BaseResponse<T> {

    private int code;
    private String message;
    private T result;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public T getResult() {
        return result;
    }

    public boolean isResponseSuccess() {
        return code == Constant.HttpCodeRule.RESPONSE_CODE_SUCCESS;
    }

    @Override
    public String toString() {
        return "BaseResponse{" +
                "code=" + code +
                ", message='" + message + '\'' +
                ", result=" + result +
                '}';
    }
}
