/*
 * Plain bean for one tag, holding the keyword text and its id; the checked and enable flags come
 * from BaseZnzBean.
 */
package com.cyreto.compass.znzlibray.bean;

/**
 * A tag of ZnzTagView: its text and id.
 */
public class ZnzTagBean extends BaseZnzBean {

    private String keyword;
    private String keywordId;

    public String getKeyword() {
        return keyword;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    public String getKeywordId() {
        return keywordId;
    }

    public void setKeywordId(String keywordId) {
        this.keywordId = keywordId;
    }
}
