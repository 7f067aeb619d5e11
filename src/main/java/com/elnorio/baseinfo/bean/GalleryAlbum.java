package com.elnorio.baseinfo.bean;

import java.util.ArrayList;
import java.util.List;

/**
 * One image folder: its name and its image paths, newest first (the first is the cover).
 */
public class GalleryAlbum {
    public String name;
    public List<String> imagePaths = new ArrayList<>();

    public GalleryAlbum(String name) {
        this.name = name;
    }
}
