package com.cyreto.compass.znzlibray.views.uploadimage;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The image picker grid the publish and review screens place in their layouts; it is the same
 * picker as PublishUploadImageLayout, with the same upload_max_size attribute.
 */
public class UploadImageLayout extends PublishUploadImageLayout {

    public UploadImageLayout(Context context) {
        super(context);
    }

    /**
     * Layout inflation uses this constructor and passes upload_max_size on to
     * PublishUploadImageLayout.
     */
    public UploadImageLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
