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
import java.util.HashSet;
import java.util.Set;

public final class ImagePicker {

    private ImagePicker() {
    }

    public static Builder withMulti(IPickerPresenter presenter) {
        return new Builder(presenter);
    }

    public static final class Builder {
        private final IPickerPresenter presenter;
        private final Set<MimeType> mimeTypes = new HashSet<>();
        private int maxCount = 1;
        private int columnCount;
        private int selectMode;
        private boolean defaultOriginal;
        private boolean videoSinglePick;
        private boolean previewVideo;
        private boolean showCamera;
        private boolean preview;
        private boolean singlePickWithAutoComplete;
        private long maxVideoDuration;
        private long minVideoDuration;

        Builder(IPickerPresenter presenter) {
            this.presenter = presenter;
        }

        public Builder setMaxCount(int maxCount) {
            this.maxCount = maxCount;
            return this;
        }

        public Builder setColumnCount(int columnCount) {
            this.columnCount = columnCount;
            return this;
        }

        public Builder setSelectMode(int selectMode) {
            this.selectMode = selectMode;
            return this;
        }

        public Builder mimeTypes(Set<MimeType> types) {
            mimeTypes.clear();
            if (types != null) {
                mimeTypes.addAll(types);
            }
            return this;
        }

        public Builder setDefaultOriginal(boolean defaultOriginal) {
            this.defaultOriginal = defaultOriginal;
            return this;
        }

        public Builder setVideoSinglePick(boolean videoSinglePick) {
            this.videoSinglePick = videoSinglePick;
            return this;
        }

        public Builder setPreviewVideo(boolean previewVideo) {
            this.previewVideo = previewVideo;
            return this;
        }

        public Builder showCamera(boolean showCamera) {
            this.showCamera = showCamera;
            return this;
        }

        public Builder setPreview(boolean preview) {
            this.preview = preview;
            return this;
        }

        public Builder setSinglePickWithAutoComplete(boolean singlePickWithAutoComplete) {
            this.singlePickWithAutoComplete = singlePickWithAutoComplete;
            return this;
        }

        public Builder setMaxVideoDuration(long ms) {
            this.maxVideoDuration = ms;
            return this;
        }

        public Builder setMinVideoDuration(long ms) {
            this.minVideoDuration = ms;
            return this;
        }

        /**
         * Answers at once: a one-item list with the newest matching file, or MEDIA_NOT_FOUND.
         */
        public void pick(Activity activity, OnImagePickCompleteListener2 listener) {
            File newest = null;
            for (String type : new String[]{Environment.DIRECTORY_MOVIES, Environment.DIRECTORY_PICTURES}) {
                File dir = activity.getExternalFilesDir(type);
                File[] files = dir == null ? null : dir.listFiles();
                if (files == null) {
                    continue;
                }
                for (File file : files) {
                    if (file.isFile() && matches(file.getName())
                            && (newest == null || file.lastModified() > newest.lastModified())) {
                        newest = file;
                    }
                }
            }
            if (newest == null || maxCount < 1) {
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
