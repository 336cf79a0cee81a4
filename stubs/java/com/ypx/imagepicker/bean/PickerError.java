/**
 * Stand-in for YImagePicker's pick failure (com.ypx.imagepicker), which the registry does not
 * serve: the one failure this stand-in can report.
 */
package com.ypx.imagepicker.bean;

public enum PickerError {
    /** No file on the device matches the requested media types. */
    MEDIA_NOT_FOUND
}
