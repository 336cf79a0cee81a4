/**
 * Stand-in for TagFlowLayout (com.zhy.view.flowlayout), which the registry does not serve: a
 * {@link FlowLayout} filled from a {@link TagAdapter} that reports taps on its tags.
 */
package com.zhy.view.flowlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class TagFlowLayout extends FlowLayout {

    public interface OnTagClickListener {
        boolean onTagClick(View view, int position, FlowLayout parent);
    }

    private OnTagClickListener onTagClickListener;

    public TagFlowLayout(Context context) {
        super(context);
    }

    public TagFlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TagFlowLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Replaces all tags with one view per adapter item.
     */
    @SuppressWarnings("unchecked")
    public void setAdapter(TagAdapter adapter) {
        removeAllViews();
        for (int i = 0; i < adapter.getCount(); i++) {
            addTag(adapter, i);
        }
    }

    private <T> void addTag(TagAdapter<T> tagAdapter, final int position) {
        final View tag = tagAdapter.getView(this, position, tagAdapter.getItem(position));
        tag.setOnClickListener(v -> onTagClickListener.onTagClick(tag, position, TagFlowLayout.this));
        addView(tag);
    }

    public void setOnTagClickListener(OnTagClickListener listener) {
        onTagClickListener = listener;
    }
}
