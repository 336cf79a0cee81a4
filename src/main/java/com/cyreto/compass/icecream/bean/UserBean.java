/*
 * Holds the signed-in user as the server sends it: id, nickname, type, two picture fields, state,
 * remark, sex, the auth token and six order counts. All fields are strings with plain getters and
 * setters, and none is checked, parsed or defaulted, so an absent field stays null.
 */
package com.cyreto.compass.icecream.bean;

import com.cyreto.compass.znzlibray.bean.BaseZnzBean;

/**
 * The signed-in user as the server gives it, with the counts of the order menu.
 */
public class UserBean extends BaseZnzBean {

    /**
     * The id is text and is never turned into a number here.
     */
    private String userId;
    private String nickName;
    private String type;
    /**
     * photo and headImg are two separate fields; nothing here copies one into the other or picks
     * between them.
     */
    private String photo;
    private String headImg;
    private String state;
    private String remark;
    private String sex;
    /**
     * Carried like any other field; this class neither stores it elsewhere nor clears it.
     */
    private String authToken;
    /**
     * The six counts are strings, not numbers: they can be shown as they are, but a sum or a
     * comparison must parse them first and allow for null.
     */
    private String dfkCount;
    private String dfhCount;
    private String dshCount;
    private String dpjCount;
    private String shCount;
    private String dfxCount;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getPhoto() {
        return photo;
    }

    public void setPhoto(String photo) {
        this.photo = photo;
    }

    public String getHeadImg() {
        return headImg;
    }

    public void setHeadImg(String headImg) {
        this.headImg = headImg;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getSex() {
        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public String getAuthToken() {
        return authToken;
    }

    public void setAuthToken(String authToken) {
        this.authToken = authToken;
    }

    public String getDfkCount() {
        return dfkCount;
    }

    public void setDfkCount(String dfkCount) {
        this.dfkCount = dfkCount;
    }

    public String getDfhCount() {
        return dfhCount;
    }

    public void setDfhCount(String dfhCount) {
        this.dfhCount = dfhCount;
    }

    public String getDshCount() {
        return dshCount;
    }

    public void setDshCount(String dshCount) {
        this.dshCount = dshCount;
    }

    public String getDpjCount() {
        return dpjCount;
    }

    public void setDpjCount(String dpjCount) {
        this.dpjCount = dpjCount;
    }

    public String getShCount() {
        return shCount;
    }

    public void setShCount(String shCount) {
        this.shCount = shCount;
    }

    public String getDfxCount() {
        return dfxCount;
    }

    public void setDfxCount(String dfxCount) {
        this.dfxCount = dfxCount;
    }
}
