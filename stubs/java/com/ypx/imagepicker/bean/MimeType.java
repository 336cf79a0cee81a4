/**
 * Stand-in for YImagePicker's media type enum (com.ypx.imagepicker), which the registry does not
 * serve: only the type this app asks for.
 */
package com.ypx.imagepicker.bean;

import java.util.Locale;

public enum MimeType {
    MP4("mp4");

    private final String extension;

    MimeType(String extension) {
        this.extension = extension;
    }

    /** True when the file name carries this type's extension. */
    public boolean matches(String fileName) {
        return fileName.toLowerCase(Locale.ROOT).endsWith("." + extension);
    }
}
