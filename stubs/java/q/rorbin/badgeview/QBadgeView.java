/**
 * Stand-in for QBadgeView (q.rorbin.badgeview), which the registry does not serve: only the calls
 * this app makes. bindTarget puts a bubble drawable into the target view's overlay, so the count
 * is drawn over the target at the chosen corner without moving the target in its parent (the
 * target may be a list row's root). A count of 0 hides the badge; counts above 99 read "99+".
 */
package q.rorbin.badgeview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;

public class QBadgeView extends View implements Badge {

    private final Paint backgroundPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF bubble = new RectF();
    private final BubbleDrawable drawable = new BubbleDrawable();
    private final OnLayoutChangeListener resizer = (v, l, t, r, b, ol, ot, or, ob) ->
            drawable.setBounds(0, 0, r - l, b - t);
    private View target;
    private int badgeNumber;
    private boolean showShadow = true;
    private int gravity = Gravity.END | Gravity.TOP;
    private float offsetX;
    private float offsetY;

    public QBadgeView(Context context) {
        super(context);
        backgroundPaint.setColor(Color.RED);
        textPaint.setColor(Color.WHITE);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(dp(11));
        offsetX = dp(1);
        offsetY = dp(1);
        applyShadow();
    }

    /**
     * Draws this badge over {@code target} from now on (each badge of the app is bound once).
     */
    public Badge bindTarget(View target) {
        this.target = target;
        drawable.setBounds(0, 0, target.getWidth(), target.getHeight());
        target.addOnLayoutChangeListener(resizer);
        target.getOverlay().add(drawable);
        refresh();
        return this;
    }

    @Override
    public Badge setBadgeNumber(int badgeNumber) {
        this.badgeNumber = badgeNumber;
        refresh();
        return this;
    }

    @Override
    public Badge setShowShadow(boolean showShadow) {
        this.showShadow = showShadow;
        applyShadow();
        refresh();
        return this;
    }

    @Override
    public Badge setBadgeTextSize(float size, boolean isSpValue) {
        textPaint.setTextSize(isSpValue
                ? TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, size, getResources().getDisplayMetrics())
                : size);
        refresh();
        return this;
    }

    @Override
    public Badge setBadgeTextColor(int color) {
        textPaint.setColor(color);
        refresh();
        return this;
    }

    @Override
    public Badge setBadgeBackgroundColor(int color) {
        backgroundPaint.setColor(color);
        refresh();
        return this;
    }

    @Override
    public Badge setGravityOffset(float offsetX, float offsetY, boolean isDpValue) {
        this.offsetX = isDpValue ? dp(offsetX) : offsetX;
        this.offsetY = isDpValue ? dp(offsetY) : offsetY;
        refresh();
        return this;
    }

    @Override
    public Badge setBadgeGravity(int gravity) {
        this.gravity = gravity;
        refresh();
        return this;
    }

    private void refresh() {
        drawable.invalidateSelf();
        target.invalidate();
    }

    private void drawBubble(Canvas canvas, int width, int height) {
        // A negative count hides the bubble here, just as zero does. BadgeView instead draws a
        // small dot with no number for any count below zero.
        if (badgeNumber <= 0) {
            return;
        }
        String text = badgeNumber > 99 ? "99+" : String.valueOf(badgeNumber);
        Paint.FontMetrics metrics = textPaint.getFontMetrics();
        float bubbleHeight = metrics.descent - metrics.ascent + dp(2);
        float bubbleWidth = Math.max(bubbleHeight, textPaint.measureText(text) + dp(8));
        int horizontal = Gravity.getAbsoluteGravity(gravity, target.getLayoutDirection()) & Gravity.HORIZONTAL_GRAVITY_MASK;
        int vertical = gravity & Gravity.VERTICAL_GRAVITY_MASK;
        float left;
        if (horizontal == Gravity.LEFT) {
            left = offsetX;
        } else if (horizontal == Gravity.RIGHT) {
            left = width - bubbleWidth - offsetX;
        } else {
            left = (width - bubbleWidth) / 2f;
        }
        float top;
        if (vertical == Gravity.TOP) {
            top = offsetY;
        } else if (vertical == Gravity.BOTTOM) {
            top = height - bubbleHeight - offsetY;
        } else {
            top = (height - bubbleHeight) / 2f;
        }
        bubble.set(left, top, left + bubbleWidth, top + bubbleHeight);
        canvas.drawRoundRect(bubble, bubbleHeight / 2f, bubbleHeight / 2f, backgroundPaint);
        canvas.drawText(text, bubble.centerX(), bubble.centerY() - (metrics.ascent + metrics.descent) / 2f, textPaint);
    }

    private void applyShadow() {
        if (showShadow) {
            backgroundPaint.setShadowLayer(dp(1), 0, dp(1), 0x55000000);
        } else {
            backgroundPaint.clearShadowLayer();
        }
    }

    private float dp(float value) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    /** The bubble as it sits in the target's overlay. */
    private final class BubbleDrawable extends Drawable {
        @Override
        public void draw(Canvas canvas) {
            drawBubble(canvas, getBounds().width(), getBounds().height());
        }

        @Override
        public void setAlpha(int alpha) {
            backgroundPaint.setAlpha(alpha);
            textPaint.setAlpha(alpha);
        }

        @Override
        public void setColorFilter(ColorFilter colorFilter) {
            backgroundPaint.setColorFilter(colorFilter);
            textPaint.setColorFilter(colorFilter);
        }

        @Override
        public int getOpacity() {
            return PixelFormat.TRANSLUCENT;
        }
    }
}
