/*
 * Paints a white rounded rectangle with a shadow layer behind each visible child, before the
 * children draw, so every child appears to sit on a shadowed card.
 */
package com.cyreto.compass.znzlibray.views.shadow;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import com.cyreto.compass.znzlibray.utils.DipUtil;

/**
 * A FrameLayout that draws a soft shadow under a white rounded card behind each visible child.
 * It widens its padding by the shadow's size so the shadow has room.
 */
public class ZnzShadowLayout extends FrameLayout {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final int shadowSize = DipUtil.dip2px(6);
    private final int cornerRadius = DipUtil.dip2px(6);
    private final RectF rect = new RectF();

    public ZnzShadowLayout(Context context) {
        this(context, null);
    }

    public ZnzShadowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Older Android versions do not draw Paint shadow layers on shapes under hardware
        // acceleration, so this view draws in software.
        setLayerType(LAYER_TYPE_SOFTWARE, null);
        paint.setColor(0xFFFFFFFF);
        paint.setShadowLayer(shadowSize, 0, DipUtil.dip2px(2), 0x1A000000);
        // Adds the shadow size to whatever padding the attributes set, so children sit inset and
        // the shadow drawn around them stays inside the view.
        setPadding(getPaddingLeft() + shadowSize, getPaddingTop() + shadowSize,
                getPaddingRight() + shadowSize, getPaddingBottom() + shadowSize);
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == VISIBLE) {
                rect.set(child.getLeft(), child.getTop(), child.getRight(), child.getBottom());
                canvas.drawRoundRect(rect, cornerRadius, cornerRadius, paint);
            }
        }
        // The cards are drawn first, so the children are painted on top of them.
        super.dispatchDraw(canvas);
    }
}
