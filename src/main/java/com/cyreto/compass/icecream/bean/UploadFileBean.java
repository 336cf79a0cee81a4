package com.cyreto.compass.icecream.bean;

/**
 * An uploaded file and the URL it is served at.
 */
public class UploadFileBean {

    /**
     * Holds the URL the file is served at, not a local path.
     */
    private String path;

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }
}
