package com.ixnevo.smartwear.network.request;

/**
 * An account removal: account and the code sent to it.
 */
public class DestroyAccountRequest {

    private String account;
    private String verifyCode;
    private String areaCode;

    public void setAccount(String account) {
        this.account = account;
    }

    public void setVerifyCode(String verifyCode) {
        this.verifyCode = verifyCode;
    }

    public void setAreaCode(String areaCode) {
        this.areaCode = areaCode;
    }
}
