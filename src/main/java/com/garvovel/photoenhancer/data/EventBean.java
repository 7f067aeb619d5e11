package com.garvovel.photoenhancer.data;

/**
 * EventBus messages between the processing screens, the image service and the gallery.
 */
public class EventBean {

    /** A finished artwork of the given type is to be shown flying into the gallery. */
    public static class GalleryAnimate {
        public String type;
        public String key;
        public String path;

        public GalleryAnimate(String type, String key, String path) {
            this.type = type;
            this.key = key;
            this.path = path;
        }
    }

    /** The gallery rows of the given type changed; the tab reloads them. */
    public static class GalleryRefresh {
        public String type;

        public GalleryRefresh(String type) {
            this.type = type;
        }
    }

    /** The server task with this key finished. */
    public static class WujieSuccessBean {
        public String key;

        public WujieSuccessBean(String key) {
            this.key = key;
        }
    }

    /** The server task with this key failed. */
    public static class WujieErrorBean {
        public String key;

        public WujieErrorBean(String key) {
            this.key = key;
        }
    }
}
