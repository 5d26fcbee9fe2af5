package com.ixnevo.smartwear.network.request;

/**
 * A password reset: account, the FORGOT code sent to it and the new password.
 */
public class ForgetPwdRequest {

    private String account;
    private String verifyCode;
    private String newPassword;
    private String areaCode;

    public void setAccount(String account) {
        this.account = account;
    }

    public void setVerifyCode(String verifyCode) {
        this.verifyCode = verifyCode;
    }

    public void setNewPassword(String newPassword) {
        this.newPassword = newPassword;
    }

    public void setAreaCode(String areaCode) {
        this.areaCode = areaCode;
    }
}
