/**
 * Stand-in for YImagePicker's media type enum (com.ypx.imagepicker), which the registry does not
 * serve: only the type this app asks for.
 */
package com.ypx.imagepicker.bean;

public enum MimeType {
    MP4("video/mp4", "mp4");

    private final String mimeType;
    private final String extension;

    MimeType(String mimeType, String extension) {
        this.mimeType = mimeType;
        this.extension = extension;
    }

    /** True when the file name carries this type's extension. */
    public boolean matches(String fileName) {
        return fileName != null && fileName.toLowerCase(java.util.Locale.ROOT).endsWith("." + extension);
    }

    @Override
    public String toString() {
        return mimeType;
    }
}
