/*
 * Carries the server's update reply in five string fields, each with a plain getter and setter; a
 * field the reply leaves out stays null.
 */
package com.cyreto.compass.icecream.bean;

/**
 * The newest app version the server offers.
 */
public class UpdateBean {

    /**
     * Held as text, so this class never compares versions; any ordering of versionNo values has to
     * parse them first.
     */
    private String versionNo;
    private String state;
    /**
     * A string rather than a boolean, so nothing here decides whether the update is forced; the
     * text is passed on as given.
     */
    private String isForceUpdate;
    private String path;
    private String content;

    public String getVersionNo() {
        return versionNo;
    }

    public void setVersionNo(String versionNo) {
        this.versionNo = versionNo;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public String getIsForceUpdate() {
        return isForceUpdate;
    }

    public void setIsForceUpdate(String isForceUpdate) {
        this.isForceUpdate = isForceUpdate;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
