/*
 * Holds one image name and text pair. The public no-arg constructor and the setters let the JSON
 * reader build it field by field.
 */
package com.garvovel.photoenhancer.data;

/**
 * One inspiration entry of assets/inspiration_data.json (read with fastjson).
 */
public class StyleBean {
    private String imageName;
    private String content;

    public StyleBean() {
    }

    public String getImageName() {
        return imageName;
    }

    public void setImageName(String imageName) {
        this.imageName = imageName;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
