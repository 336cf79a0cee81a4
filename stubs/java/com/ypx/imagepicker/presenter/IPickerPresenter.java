/**
 * Stand-in for YImagePicker's presenter interface (com.ypx.imagepicker), which the registry does
 * not serve. The app calls none of its methods, so it has none; it only marks the picker's theme
 * object handed to ImagePicker.withMulti.
 */
package com.ypx.imagepicker.presenter;

public interface IPickerPresenter {
}
