/**
 * Stand-in for ExpandableTextView (com.ctetin.expandabletextviewlibrary), which the registry does
 * not serve: a TextView that shows a few lines with an ellipsis and toggles to the full text when
 * tapped. The app only sets its text and visibility.
 */
package com.ctetin.expandabletextviewlibrary;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.TextView;

public class ExpandableTextView extends TextView {

    private static final int DEFAULT_COLLAPSED_LINES = 4;

    private final int collapsedLines;
    private boolean expanded;

    public ExpandableTextView(Context context) {
        this(context, null);
    }

    public ExpandableTextView(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.textViewStyle);
    }

    public ExpandableTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        int fromLayout = getMaxLines();
        collapsedLines = fromLayout > 0 && fromLayout != Integer.MAX_VALUE ? fromLayout : DEFAULT_COLLAPSED_LINES;
        setEllipsize(TextUtils.TruncateAt.END);
        setMaxLines(collapsedLines);
        setOnClickListener(v -> {
            expanded = !expanded;
            setMaxLines(expanded ? Integer.MAX_VALUE : collapsedLines);
        });
    }
}
