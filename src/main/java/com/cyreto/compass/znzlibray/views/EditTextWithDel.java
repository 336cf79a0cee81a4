/*
 * Adds a clear mark to a text field, drawn as a compound drawable on the right. Focus changes and
 * text changes both call updateClear, which shows the mark only while the field has focus and
 * text. A touch released over the right padding empties the text, and that text change then hides
 * the mark again.
 */
package com.cyreto.compass.znzlibray.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.EditText;

import com.cyreto.compass.znzlibray.utils.DipUtil;

/**
 * An EditText that shows a clear (×) mark at its right while it has focus and text; a tap on the
 * mark empties it.
 */
public class EditTextWithDel extends EditText {

    private Drawable clear;

    public EditTextWithDel(Context context) {
        this(context, null);
    }

    public EditTextWithDel(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.editTextStyle);
    }

    public EditTextWithDel(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // A 16dp square. ClearDrawable sets its own bounds, which setCompoundDrawables needs
        // because, unlike the intrinsic-bounds variant, it does not set them.
        clear = new ClearDrawable(DipUtil.dip2px(16));
        // Gives the field its correct mark state once clear exists.
        updateClear();
    }

    @Override
    protected void onFocusChanged(boolean focused, int direction, Rect previouslyFocusedRect) {
        super.onFocusChanged(focused, direction, previouslyFocusedRect);
        updateClear();
    }

    @Override
    protected void onTextChanged(CharSequence text, int start, int lengthBefore, int lengthAfter) {
        super.onTextChanged(text, start, lengthBefore, lengthAfter);
        updateClear();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // getTotalPaddingRight includes the right drawable's width, so the hit area is the mark's
        // column. The mark must be showing for the tap to count.
        if (event.getAction() == MotionEvent.ACTION_UP && getCompoundDrawables()[2] != null
                && event.getX() >= getWidth() - getTotalPaddingRight()) {
            setText("");
        }
        // The event still goes to the superclass so focus and cursor handling run as usual.
        return super.onTouchEvent(event);
    }

    /**
     * The super constructor sets the text before clear exists, so the first calls do nothing.
     */
    private void updateClear() {
        if (clear == null) {
            return;
        }
        Drawable[] drawables = getCompoundDrawables();
        Drawable right = hasFocus() && length() > 0 ? clear : null;
        // Reset only on a change, since setCompoundDrawables requests a new layout.
        if (drawables[2] != right) {
            setCompoundDrawables(drawables[0], drawables[1], right, drawables[3]);
        }
    }

    /**
     * A gray disc with a white cross.
     */
    private static class ClearDrawable extends Drawable {

        private final int size;
        private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private int alpha = 255;

        ClearDrawable(int size) {
            this.size = size;
            setBounds(0, 0, size, size);
            paint.setStrokeWidth(size / 10f);
            paint.setStrokeCap(Paint.Cap.ROUND);
        }

        @Override
        public void draw(Canvas canvas) {
            Rect b = getBounds();
            float r = b.width() / 2f;
            paint.setColor(0xFFCCCCCC);
            // setColor replaces the alpha too, so the drawable's alpha is applied again after each
            // color.
            paint.setAlpha(alpha);
            canvas.drawCircle(b.exactCenterX(), b.exactCenterY(), r, paint);
            paint.setColor(0xFFFFFFFF);
            paint.setAlpha(alpha);
            // The cross arms reach 0.4 of the radius from the center. At a 48px size, r is 24, d
            // is 9.6 and the stroke is 4.8px.
            float d = r * 0.4f;
            canvas.drawLine(b.exactCenterX() - d, b.exactCenterY() - d, b.exactCenterX() + d, b.exactCenterY() + d, paint);
            canvas.drawLine(b.exactCenterX() - d, b.exactCenterY() + d, b.exactCenterX() + d, b.exactCenterY() - d, paint);
        }

        @Override
        public int getIntrinsicWidth() {
            return size;
        }

        @Override
        public int getIntrinsicHeight() {
            return size;
        }

        @Override
        public void setAlpha(int alpha) {
            this.alpha = alpha;
        }

        @Override
        public void setColorFilter(ColorFilter colorFilter) {
            paint.setColorFilter(colorFilter);
        }

        @Override
        public int getOpacity() {
            return PixelFormat.TRANSLUCENT;
        }
    }
}
