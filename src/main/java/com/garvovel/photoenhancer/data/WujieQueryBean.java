package com.garvovel.photoenhancer.data;

/**
 * Reply of cloud/wujie/queryAIArt for one job key: status "SUCCESS" (imageUrl then points at the
 * picture), "FAIL", or anything else while the job still runs.
 */
public class WujieQueryBean {
    private String code;
    private String key;
    private String status;
    private String imageUrl;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }
}
