package com.cyreto.compass.icecream.bean;

import android.view.View;

import com.cyreto.compass.znzlibray.bean.BaseZnzBean;

/**
 * A menu entry: its name with a local icon, a picture URL and a tap action, or, in a filter
 * list, the group it belongs to (id) and its name.
 */
public class MenuBean extends BaseZnzBean {

    private String id;
    private String name;
    private int resId;
    private String picUrl;
    private View.OnClickListener onClickListener;

    /**
     * Filter-list entry: resId stays 0 and there is no tap action.
     */
    public MenuBean(String id, String name) {
        this.id = id;
        this.name = name;
    }

    /**
     * Menu entry: id stays null. Neither constructor sets picUrl, so it always reads null.
     */
    public MenuBean(String name, int resId, View.OnClickListener onClickListener) {
        this.name = name;
        this.resId = resId;
        this.onClickListener = onClickListener;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public int getResId() {
        return resId;
    }

    public String getPicUrl() {
        return picUrl;
    }

    public View.OnClickListener getOnClickListener() {
        return onClickListener;
    }
}
