package com.garvovel.photoenhancer.data;

/**
 * One gallery tab: shown name and the GalleryBean file type it lists.
 */
public class GalleryTypeBean {
    private String name;
    private String type;

    public GalleryTypeBean(String name, String type) {
        this.name = name;
        this.type = type;
    }

    public String getName() {
        return name;
    }

    public String getType() {
        return type;
    }
}
