package com.cyreto.compass.znzlibray.views.gallery.inter;

import java.util.List;

/**
 * Result of a photo or video pick: local file paths.
 */
public interface IPhotoSelectCallback {

    void onStart();

    void onSuccess(List<String> photoList, boolean isOriginal);

    void onError();

    void onCancel();

    void onFinish();
}
