package com.cyreto.compass.znzlibray.bean;

import java.io.Serializable;

/**
 * Base of the app's beans: serializable, with the checked and enable flags that lists keep for
 * their rows.
 */
public class BaseZnzBean implements Serializable {

    private boolean checked;
    /**
     * New rows start enabled and unchecked.
     */
    private boolean enable = true;

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    public boolean isEnable() {
        return enable;
    }

    public void setEnable(boolean enable) {
        this.enable = enable;
    }
}
