package com.garvovel.photoenhancer.data;

/**
 * Reply of cloud/tencent/faceMakeup: image is the retouched picture in Base64.
 */
public class FaceMakeUpBean {
    private String image;

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

}
