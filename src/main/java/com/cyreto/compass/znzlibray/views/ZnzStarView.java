/*
 * Draws five stars from one path, gray underneath and gold clipped to the filled fraction, and
 * turns touches into whole-star grades. setStarNum clamps the grade to 0..5 and redraws. onDraw
 * and onTouchEvent both size stars through starSize, so touch positions follow the drawn stars.
 */
package com.cyreto.compass.znzlibray.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.cyreto.compass.znzlibray.utils.DipUtil;

/**
 * A five-star rating. setStarNum shows a grade (a fraction fills part of a star); while the view
 * is clickable and enabled, a tap or drag sets the grade to the star under the finger.
 */
public class ZnzStarView extends View {

    private static final int COUNT = 5;
    private static final int FULL_COLOR = 0xFFFFB400;
    private static final int EMPTY_COLOR = 0xFFDDDDDD;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path star = new Path();
    private final int defaultSize = DipUtil.dip2px(16);
    private final int spacing = DipUtil.dip2px(4);
    /**
     * Always within 0 to 5, because setStarNum clamps it.
     */
    private float starNum;

    public ZnzStarView(Context context) {
        this(context, null);
    }

    public ZnzStarView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setStarNum(float starNum) {
        this.starNum = Math.max(0, Math.min(COUNT, starNum));
        invalidate();
    }

    public float getStar() {
        return starNum;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Asks for five default stars and four gaps. At density 2 that is 5 × 32 + 4 × 8 = 192px
        // wide and 32px tall, plus padding.
        int width = COUNT * defaultSize + (COUNT - 1) * spacing + getPaddingLeft() + getPaddingRight();
        int height = defaultSize + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    /**
     * Side of one star: the height, unless five stars would not fit the width.
     */
    private float starSize() {
        float byWidth = (getWidth() - getPaddingLeft() - getPaddingRight() - (COUNT - 1) * spacing) / (float) COUNT;
        float byHeight = getHeight() - getPaddingTop() - getPaddingBottom();
        return Math.max(0, Math.min(byWidth, byHeight));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float size = starSize();
        buildStar(size);
        // Centers the row of stars vertically in the padded area.
        float top = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom() - size) / 2;
        for (int i = 0; i < COUNT; i++) {
            float left = getPaddingLeft() + i * (size + spacing);
            // Saved and restored for each star so the translate and the clip apply to that star
            // alone.
            canvas.save();
            canvas.translate(left, top);
            paint.setColor(EMPTY_COLOR);
            canvas.drawPath(star, paint);
            // The part of this star drawn gold. A grade of 3.5 gives 1 for the first three stars,
            // 0.5 for the fourth (its left half is clipped in) and 0 for the fifth.
            float fill = Math.max(0, Math.min(1, starNum - i));
            if (fill > 0) {
                canvas.clipRect(0, 0, size * fill, size);
                paint.setColor(FULL_COLOR);
                canvas.drawPath(star, paint);
            }
            canvas.restore();
        }
    }

    /**
     * A five-pointed star inscribed in a size × size square, tip up.
     */
    private void buildStar(float size) {
        star.reset();
        float c = size / 2;
        float outer = size / 2;
        float inner = outer * 0.382f;
        for (int i = 0; i < 10; i++) {
            // Ten points 36 degrees apart, starting at the top (-90) and going clockwise on
            // screen, alternating outer tips and inner corners.
            double angle = Math.toRadians(-90 + i * 36);
            float r = i % 2 == 0 ? outer : inner;
            float x = c + (float) (r * Math.cos(angle));
            float y = c + (float) (r * Math.sin(angle));
            if (i == 0) {
                star.moveTo(x, y);
            } else {
                star.lineTo(x, y);
            }
        }
        star.close();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isClickable() || !isEnabled()) {
            return super.onTouchEvent(event);
        }
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Keeps a scrolling parent from taking over the drag.
                getParent().requestDisallowInterceptTouchEvent(true);
                // falls through: the touched star counts at once
            case MotionEvent.ACTION_MOVE:
            case MotionEvent.ACTION_UP:
                float step = starSize() + spacing;
                // Each star plus its following gap is one step. With 32px stars and 8px gaps, x =
                // 50 gives 1.25, which rounds up to 2.
                int num = (int) Math.ceil((event.getX() - getPaddingLeft()) / step);
                // A touch left of the first star counts as 1 and one past the last counts as 5, so
                // touch never sets 0.
                setStarNum(Math.max(1, Math.min(COUNT, num)));
                break;
        }
        return true;
    }
}
