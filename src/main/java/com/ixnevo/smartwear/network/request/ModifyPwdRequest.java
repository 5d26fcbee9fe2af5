package com.ixnevo.smartwear.network.request;

/**
 * A password change of the signed-in user.
 */
public class ModifyPwdRequest {

    private String oldPassword;
    private String newPassword;

    public ModifyPwdRequest(String oldPassword, String newPassword) {
        this.oldPassword = oldPassword;
        this.newPassword = newPassword;
    }
}
