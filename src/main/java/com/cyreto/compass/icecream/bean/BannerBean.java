/*
 * Holds one banner as the server sends it: an id, its picture and text, and the jump fields that
 * decide what a tap does. Every field is a string with a plain getter and setter, and nothing here
 * checks or parses a value.
 */
package com.cyreto.compass.icecream.bean;

import com.cyreto.compass.znzlibray.bean.BaseZnzBean;

/**
 * A banner: its picture and text, and where a tap goes (jumpType 0 the page in content, 1 a module item, 2 a link).
 */
public class BannerBean extends BaseZnzBean {

    /**
     * Kept as text like every other field, so it is compared as a string, not as a number.
     */
    private String bannerId;
    private String title;
    private String imgPath;
    private String depict;
    private String content;
    /**
     * Text, not a number, so it matches values such as "0" only by string comparison; until it is
     * set it stays null.
     */
    private String jumpType;
    /**
     * Nothing in this class ties jumpModule, jumpModuleParam or jumpPath to jumpType; any of them
     * may be null or filled whatever jumpType holds.
     */
    private String jumpModule;
    private String jumpModuleParam;
    private String jumpPath;

    public String getBannerId() {
        return bannerId;
    }

    public void setBannerId(String bannerId) {
        this.bannerId = bannerId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getImgPath() {
        return imgPath;
    }

    public void setImgPath(String imgPath) {
        this.imgPath = imgPath;
    }

    public String getDepict() {
        return depict;
    }

    public void setDepict(String depict) {
        this.depict = depict;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getJumpType() {
        return jumpType;
    }

    public void setJumpType(String jumpType) {
        this.jumpType = jumpType;
    }

    public String getJumpModule() {
        return jumpModule;
    }

    public void setJumpModule(String jumpModule) {
        this.jumpModule = jumpModule;
    }

    public String getJumpModuleParam() {
        return jumpModuleParam;
    }

    public void setJumpModuleParam(String jumpModuleParam) {
        this.jumpModuleParam = jumpModuleParam;
    }

    public String getJumpPath() {
        return jumpPath;
    }

    public void setJumpPath(String jumpPath) {
        this.jumpPath = jumpPath;
    }
}
