package com.garvovel.photoenhancer.data;

/**
 * Reply of cloud/picup/imageAnimation: code "10000" means success, and video then holds the clip (Base64 mp4).
 */
public class ImageAnimationBean {
    private String code;
    private String message;
    private String video;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getVideo() {
        return video;
    }

    public void setVideo(String video) {
        this.video = video;
    }

}
