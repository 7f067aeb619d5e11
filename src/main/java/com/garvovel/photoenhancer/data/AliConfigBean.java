/*
 * Holds one temporary storage credential reply: key id, secret, session token, endpoint, bucket
 * and expiry. Each field has a plain getter and setter with no checks, so any field the reply
 * leaves out stays null.
 */
package com.garvovel.photoenhancer.data;

/**
 * Reply of /cloud/ali/getSts: temporary OSS credentials plus the endpoint and bucket to upload to.
 */
public class AliConfigBean {
    private String stsAccessKeyId;
    private String stsAccessKeySecret;
    private String securityToken;
    private String endpoint;
    private String bucketName;
    /**
     * Kept as the raw string from the reply. Nothing here parses it or compares it with the clock,
     * so callers decide when the credentials are stale.
     */
    private String expiration;

    public String getStsAccessKeyId() {
        return stsAccessKeyId;
    }

    public void setStsAccessKeyId(String stsAccessKeyId) {
        this.stsAccessKeyId = stsAccessKeyId;
    }

    public String getStsAccessKeySecret() {
        return stsAccessKeySecret;
    }

    public void setStsAccessKeySecret(String stsAccessKeySecret) {
        this.stsAccessKeySecret = stsAccessKeySecret;
    }

    public String getSecurityToken() {
        return securityToken;
    }

    public void setSecurityToken(String securityToken) {
        this.securityToken = securityToken;
    }

    public String getEndpoint() {
        return endpoint;
    }

    public void setEndpoint(String endpoint) {
        this.endpoint = endpoint;
    }

    public String getBucketName() {
        return bucketName;
    }

    public void setBucketName(String bucketName) {
        this.bucketName = bucketName;
    }

    public String getExpiration() {
        return expiration;
    }

    public void setExpiration(String expiration) {
        this.expiration = expiration;
    }

}
