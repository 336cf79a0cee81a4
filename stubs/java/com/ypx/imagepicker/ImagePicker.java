/**
 * Stand-in for YImagePicker (com.ypx.imagepicker), which the registry does not serve: only the
 * calls this app makes. Picking from the gallery is a device's work, so pick() hands back the
 * newest file of the requested types that the app already has in its own Movies/Pictures dirs.
 */
package com.ypx.imagepicker;

import android.app.Activity;
import android.os.Environment;

import com.ypx.imagepicker.bean.ImageItem;
import com.ypx.imagepicker.bean.MimeType;
import com.ypx.imagepicker.bean.PickerError;
import com.ypx.imagepicker.data.OnImagePickCompleteListener2;
import com.ypx.imagepicker.presenter.IPickerPresenter;

import java.io.File;
import java.util.ArrayList;
import java.util.Set;

public final class ImagePicker {

    private ImagePicker() {
    }

    public static Builder withMulti(IPickerPresenter presenter) {
        return new Builder();
    }

    /**
     * The picker's options; only the media types act here (one file is handed back, with no
     * picker screen to lay out, preview or film in).
     */
    public static final class Builder {
        private Set<MimeType> mimeTypes;

        public Builder setMaxCount(int maxCount) {
            return this;
        }

        public Builder setColumnCount(int columnCount) {
            return this;
        }

        public Builder setSelectMode(int selectMode) {
            return this;
        }

        public Builder mimeTypes(Set<MimeType> types) {
            mimeTypes = types;
            return this;
        }

        public Builder setDefaultOriginal(boolean defaultOriginal) {
            return this;
        }

        public Builder setVideoSinglePick(boolean videoSinglePick) {
            return this;
        }

        public Builder setPreviewVideo(boolean previewVideo) {
            return this;
        }

        public Builder showCamera(boolean showCamera) {
            return this;
        }

        public Builder setPreview(boolean preview) {
            return this;
        }

        public Builder setSinglePickWithAutoComplete(boolean singlePickWithAutoComplete) {
            return this;
        }

        public Builder setMaxVideoDuration(long ms) {
            return this;
        }

        public Builder setMinVideoDuration(long ms) {
            return this;
        }

        /**
         * Answers at once: a one-item list with the newest matching file, or MEDIA_NOT_FOUND.
         */
        public void pick(Activity activity, OnImagePickCompleteListener2 listener) {
            File newest = null;
            for (String type : new String[]{Environment.DIRECTORY_MOVIES, Environment.DIRECTORY_PICTURES}) {
                for (File file : activity.getExternalFilesDir(type).listFiles()) {
                    if (file.isFile() && matches(file.getName())
                            && (newest == null || file.lastModified() > newest.lastModified())) {
                        newest = file;
                    }
                }
            }
            if (newest == null) {
                listener.onPickFailed(PickerError.MEDIA_NOT_FOUND);
                return;
            }
            ArrayList<ImageItem> items = new ArrayList<>();
            items.add(new ImageItem(newest.getAbsolutePath()));
            listener.onImagePickComplete(items);
        }

        private boolean matches(String name) {
            for (MimeType type : mimeTypes) {
                if (type.matches(name)) {
                    return true;
                }
            }
            return false;
        }
    }
}
