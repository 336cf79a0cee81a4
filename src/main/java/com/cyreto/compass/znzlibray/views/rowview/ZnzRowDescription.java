package com.cyreto.compass.znzlibray.views.rowview;

import android.view.View;

/**
 * One row of a ZnzRowGroupView: title, value (or hint while the value is blank), optional arrow,
 * divider style, height, colours and tap. Built with Builder.
 */
public class ZnzRowDescription {

    private String title;
    private String value;
    private String hint;
    private String tag;
    private boolean enableArraw;
    /**
     * Defaults are a dark grey title and a light grey value.
     */
    private int titleColor = 0xFF333333;
    private int valueColor = 0xFF999999;
    private View.OnClickListener onClickListener;
    private boolean lineMargin;
    private int rowHeight;
    private boolean enableHideLine;

    /**
     * Only the Builder creates rows.
     */
    private ZnzRowDescription() {
    }

    public String getTitle() {
        return title;
    }

    public String getValue() {
        return value;
    }

    public String getHint() {
        return hint;
    }

    /**
     * With a null tag, setDataByTag cannot reach this row.
     */
    public String getTag() {
        return tag;
    }

    public boolean isEnableArraw() {
        return enableArraw;
    }

    public int getTitleColor() {
        return titleColor;
    }

    public int getValueColor() {
        return valueColor;
    }

    public View.OnClickListener getOnClickListener() {
        return onClickListener;
    }

    public boolean isLineMargin() {
        return lineMargin;
    }

    /**
     * In px; 0 means the group's default height.
     */
    public int getRowHeight() {
        return rowHeight;
    }

    public boolean isEnableHideLine() {
        return enableHideLine;
    }

    public static class Builder {

        /**
         * Each with* call sets a field of this one row.
         */
        private final ZnzRowDescription row = new ZnzRowDescription();

        public Builder withTitle(String title) {
            row.title = title;
            return this;
        }

        public Builder withValue(String value) {
            row.value = value;
            return this;
        }

        /**
         * Shown in place of a blank value.
         */
        public Builder withHint(String hint) {
            row.hint = hint;
            return this;
        }

        /**
         * The key setDataByTag finds this row by.
         */
        public Builder withTag(String tag) {
            row.tag = tag;
            return this;
        }

        public Builder withEnableArraw(boolean enableArraw) {
            row.enableArraw = enableArraw;
            return this;
        }

        public Builder withTitleColor(int titleColor) {
            row.titleColor = titleColor;
            return this;
        }

        public Builder withValueColor(int valueColor) {
            row.valueColor = valueColor;
            return this;
        }

        public Builder withOnClickListener(View.OnClickListener onClickListener) {
            row.onClickListener = onClickListener;
            return this;
        }

        /**
         * True insets the divider from the left edge, as under the title.
         */
        public Builder withLineMargin(boolean lineMargin) {
            row.lineMargin = lineMargin;
            return this;
        }

        /**
         * In px.
         */
        public Builder withRowHeight(int rowHeight) {
            row.rowHeight = rowHeight;
            return this;
        }

        /**
         * True leaves the divider out, as under the last row.
         */
        public Builder withEnableHideLine(boolean enableHideLine) {
            row.enableHideLine = enableHideLine;
            return this;
        }

        /**
         * Returns the same instance every time, so with* calls after build change the row already
         * built.
         */
        public ZnzRowDescription build() {
            return row;
        }
    }
}
