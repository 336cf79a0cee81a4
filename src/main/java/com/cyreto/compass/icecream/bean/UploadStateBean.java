package com.cyreto.compass.icecream.bean;

import com.cyreto.compass.znzlibray.bean.BaseZnzBean;

/**
 * A video post waiting to be uploaded and published: the local video path, the post type ("1" or
 * "2") and the text that goes with it.
 */
public class UploadStateBean extends BaseZnzBean {

    /**
     * Despite the name, this is the local video file's path before upload.
     */
    private String videoUrl;
    /**
     * Text, "1" or "2", not a number.
     */
    private String type;
    private String remark;

    public String getVideoUrl() {
        return videoUrl;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }
}
