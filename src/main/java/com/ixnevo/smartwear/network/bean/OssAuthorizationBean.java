package com.ixnevo.smartwear.network.bean;

/**
 * Temporary STS credentials for the OSS client; expiration is an ISO 8601 UTC time.
 */
public class OssAuthorizationBean {

    private String accessKeyId;
    private String accessKeySecret;
    private String securityToken;
    private String expiration;

    public String getAccessKeyId() {
        return accessKeyId;
    }

    public String getAccessKeySecret() {
        return accessKeySecret;
    }

    public String getSecurityToken() {
        return securityToken;
    }

    public String getExpiration() {
        return expiration;
    }
}
