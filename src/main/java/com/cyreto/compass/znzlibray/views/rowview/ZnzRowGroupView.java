/*
 * Builds a vertical list of row views from ZnzRowDescription objects. Each row is a horizontal
 * line holding a title, a value and an optional arrow, followed by a 1 px divider unless the row
 * disables it. notifyDataChanged throws away every view and tag mapping before rebuilding.
 * setDataByTag updates a row's value through the tag map that addRow fills.
 */
package com.cyreto.compass.znzlibray.views.rowview;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cyreto.compass.znzlibray.utils.DipUtil;
import com.cyreto.compass.znzlibray.utils.ZStringUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * A settings-style list of rows. notifyDataChanged replaces all rows with the given list;
 * setDataByTag changes the value text of the row with that tag.
 */
public class ZnzRowGroupView extends LinearLayout {

    /**
     * Maps each tag to its value view. A later row with the same tag replaces the earlier entry,
     * and rows without a tag are not listed.
     */
    private final Map<String, TextView> valueViews = new HashMap<>();

    public ZnzRowGroupView(Context context) {
        this(context, null);
    }

    public ZnzRowGroupView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public void notifyDataChanged(ArrayList<ZnzRowDescription> rows) {
        removeAllViews();
        valueViews.clear();
        for (ZnzRowDescription row : rows) {
            addRow(row);
        }
    }

    /**
     * Unknown tags are ignored. Setting an empty value makes the row's hint show again.
     */
    public void setDataByTag(String tag, String value) {
        TextView valueView = valueViews.get(tag);
        if (valueView != null) {
            valueView.setText(value);
        }
    }

    private void addRow(ZnzRowDescription row) {
        Context context = getContext();
        int padding = DipUtil.dip2px(15);

        LinearLayout line = new LinearLayout(context);
        line.setOrientation(HORIZONTAL);
        line.setGravity(Gravity.CENTER_VERTICAL);
        line.setPadding(padding, 0, padding, 0);
        line.setBackgroundColor(0xFFFFFFFF);
        line.setOnClickListener(row.getOnClickListener());

        TextView title = new TextView(context);
        title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        title.setTextColor(row.getTitleColor());
        title.setText(row.getTitle());
        line.addView(title, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));

        TextView value = new TextView(context);
        value.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        value.setTextColor(row.getValueColor());
        value.setHintTextColor(0xFFCCCCCC);
        value.setGravity(Gravity.END | Gravity.CENTER_VERTICAL);
        value.setSingleLine(true);
        // Blank values become empty text, so the hint is shown instead.
        value.setText(ZStringUtil.isBlank(row.getValue()) ? "" : row.getValue());
        value.setHint(row.getHint());
        // Zero width with weight 1 gives the value all the space the title and arrow leave over.
        // The value is right-aligned and kept to one line.
        LayoutParams valueParams = new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f);
        valueParams.leftMargin = padding;
        line.addView(value, valueParams);
        if (row.getTag() != null) {
            valueViews.put(row.getTag(), value);
        }

        if (row.isEnableArraw()) {
            TextView arrow = new TextView(context);
            arrow.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
            arrow.setTextColor(0xFF999999);
            arrow.setText(">");
            LayoutParams arrowParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            arrowParams.leftMargin = DipUtil.dip2px(8);
            line.addView(arrow, arrowParams);
        }

        // A height of 0 or less falls back to DipUtil.dip2px(50).
        int height = row.getRowHeight() > 0 ? row.getRowHeight() : DipUtil.dip2px(50);
        addView(line, new LayoutParams(LayoutParams.MATCH_PARENT, height));

        // The divider is a white FrameLayout 1 px tall. With lineMargin, its left padding leaves
        // white under the inset, so the grey line starts at the title's indent.
        if (!row.isEnableHideLine()) {
            FrameLayout divider = new FrameLayout(context);
            divider.setBackgroundColor(0xFFFFFFFF);
            if (row.isLineMargin()) {
                divider.setPadding(padding, 0, 0, 0);
            }
            View lineView = new View(context);
            lineView.setBackgroundColor(0xFFEEEEEE);
            divider.addView(lineView, new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, 1));
            addView(divider, new LayoutParams(LayoutParams.MATCH_PARENT, 1));
        }
    }
}
