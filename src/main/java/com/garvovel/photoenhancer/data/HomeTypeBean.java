package com.garvovel.photoenhancer.data;

/**
 * One entry of a feature list: picture, id and shown name.
 */
public class HomeTypeBean {
    public int res;
    public String type;
    public String name;

    public HomeTypeBean(int res, String type, String name) {
        this.res = res;
        this.type = type;
        this.name = name;
    }
}
