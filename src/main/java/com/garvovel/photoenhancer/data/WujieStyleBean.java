/*
 * Holds one style entry: image name, display name and model code. The no-arg constructor and the
 * setters let the JSON reader fill it.
 */
package com.garvovel.photoenhancer.data;

/**
 * One text-to-image style of assets/text_to_image_data.json (read with fastjson).
 */
public class WujieStyleBean {
    private String imageName;
    private String name;
    /**
     * The underscore in model_code and in its accessors matches the JSON key, so renaming the
     * field or accessors would break the mapping.
     */
    private String model_code;

    public WujieStyleBean() {
    }

    public String getImageName() {
        return imageName;
    }

    public void setImageName(String imageName) {
        this.imageName = imageName;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getModel_code() {
        return model_code;
    }

    public void setModel_code(String model_code) {
        this.model_code = model_code;
    }
}
