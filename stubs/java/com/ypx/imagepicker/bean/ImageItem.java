/**
 * Stand-in for YImagePicker's picked-item bean (com.ypx.imagepicker), which the registry does not
 * serve: only the calls this app makes.
 */
package com.ypx.imagepicker.bean;

public class ImageItem {

    private final String path;

    public ImageItem(String path) {
        this.path = path;
    }

    public String getPath() {
        return path;
    }
}
