/**
 * Stand-in for WheelView (com.zyyoona7.wheel), which the registry does not serve: only the calls
 * this app makes. It holds its data list and a selected index, draws the selected item in the
 * middle with its neighbours above and below, and a vertical drag moves the selection one item
 * per row height.
 */
package com.zyyoona7.wheel;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public class WheelView<T> extends View {

    private static final int VISIBLE_ITEMS = 5;

    private final List<T> data = new ArrayList<>();
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float itemHeight;
    private int selectedIndex;
    private float lastY;
    private float dragged;

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Text size (16sp), row height (40dp) and the five visible rows are fixed here. The library's
     * WheelView takes these from layout attributes.
     */
    public WheelView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 16, getResources().getDisplayMetrics()));
        itemHeight = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 40, getResources().getDisplayMetrics());
    }

    /** Replaces the items; the first item becomes the selected one. */
    public void setData(List<T> list) {
        data.clear();
        data.addAll(list);
        selectedIndex = 0;
        requestLayout();
        invalidate();
    }

    public T getSelectedItemData() {
        return data.get(selectedIndex);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float widest = 0;
        for (T item : data) {
            widest = Math.max(widest, textPaint.measureText(String.valueOf(item)));
        }
        int width = (int) widest + getPaddingLeft() + getPaddingRight();
        int height = (int) (itemHeight * VISIBLE_ITEMS) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(Math.max(width, getSuggestedMinimumWidth()), widthMeasureSpec),
                resolveSize(Math.max(height, getSuggestedMinimumHeight()), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float centerX = getWidth() / 2f;
        float centerY = getHeight() / 2f;
        Paint.FontMetrics metrics = textPaint.getFontMetrics();
        float baselineShift = -(metrics.ascent + metrics.descent) / 2f;
        int half = VISIBLE_ITEMS / 2;
        for (int offset = -half; offset <= half; offset++) {
            int index = selectedIndex + offset;
            if (index < 0 || index >= data.size()) {
                continue;
            }
            textPaint.setColor(offset == 0 ? Color.BLACK : Color.GRAY);
            canvas.drawText(String.valueOf(data.get(index)), centerX, centerY + offset * itemHeight + baselineShift, textPaint);
        }
    }

    /**
     * A drag steps the selection by whole rows and stops when the finger lifts, so a drag shorter
     * than one row changes nothing. The library's WheelView also flings and scrolls smoothly.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastY = event.getY();
                dragged = 0;
                getParent().requestDisallowInterceptTouchEvent(true);
                return true;
            case MotionEvent.ACTION_MOVE:
                dragged += lastY - event.getY();
                lastY = event.getY();
                while (dragged >= itemHeight && selectedIndex < data.size() - 1) {
                    selectedIndex++;
                    dragged -= itemHeight;
                }
                while (dragged <= -itemHeight && selectedIndex > 0) {
                    selectedIndex--;
                    dragged += itemHeight;
                }
                invalidate();
                return true;
            case MotionEvent.ACTION_UP:
                performClick();
                return true;
            default:
                return true;
        }
    }
}
