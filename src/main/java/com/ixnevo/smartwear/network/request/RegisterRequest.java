/*
 * Holds the fields of a sign-up. The class has setters only, so it is built up field by field and
 * then sent whole.
 */
package com.ixnevo.smartwear.network.request;

/**
 * A new account: phone or email, code, password and country.
 */
public class RegisterRequest {

    private String account;
    private String password;
    private String verifyCode;
    /**
     * country and region are names, while countryId names the same place by number, so both forms
     * are sent.
     */
    private String country;
    private String region;
    /**
     * An int here, while UserInfo, DestroyAccountRequest and ForgetPwdRequest carry the area code
     * as a String.
     */
    private int areaCode;
    private int countryId;

    public void setAccount(String account) {
        this.account = account;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setVerifyCode(String verifyCode) {
        this.verifyCode = verifyCode;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public void setRegion(String region) {
        this.region = region;
    }

    public void setAreaCode(int areaCode) {
        this.areaCode = areaCode;
    }

    public void setCountryId(int countryId) {
        this.countryId = countryId;
    }
}
