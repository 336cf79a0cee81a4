package com.cyreto.compass.icecream.utils;

import android.text.Layout;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

/**
 * Routes taps on a TextView's text to the ClickableSpan under the finger, for text views that
 * have no LinkMovementMethod (the agreement texts of SplashAct and LoginAct). A touch on a span
 * is consumed, and the span's onClick runs when the finger lifts; a touch elsewhere is left to
 * the view and its parents.
 */
public class ClickableSpanTouchListener implements View.OnTouchListener {

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Returning false leaves the touch to the view's own handling.
        if (!(v instanceof TextView)) {
            return false;
        }
        TextView textView = (TextView) v;
        CharSequence text = textView.getText();
        if (!(text instanceof Spanned)) {
            return false;
        }
        int action = event.getAction();
        // Moves and cancels are not handled here, so scrolling still reaches the view and its
        // parents.
        if (action != MotionEvent.ACTION_DOWN && action != MotionEvent.ACTION_UP) {
            return false;
        }
        ClickableSpan span = findSpan(textView, (Spanned) text, event);
        if (span == null) {
            return false;
        }
        // The down has to be consumed for the up to come back to this listener. If the finger
        // lifts off the span, findSpan finds nothing and no click fires.
        if (action == MotionEvent.ACTION_UP) {
            span.onClick(textView);
        }
        return true;
    }

    /**
     * The span under the touch point, or null when the point is off the text or on plain text.
     */
    private ClickableSpan findSpan(TextView textView, Spanned text, MotionEvent event) {
        Layout layout = textView.getLayout();
        if (layout == null) {
            return null;
        }
        // Converts to layout coordinates by removing the padding and adding the scroll. Example: a
        // touch at x 50 with 16 px of left padding and no scroll gives 34.
        int x = (int) event.getX() - textView.getTotalPaddingLeft() + textView.getScrollX();
        int y = (int) event.getY() - textView.getTotalPaddingTop() + textView.getScrollY();
        // getLineForVertical clamps to the first or last line, so a touch above or below the text
        // is rejected here.
        if (y < 0 || y > layout.getHeight()) {
            return null;
        }
        int line = layout.getLineForVertical(y);
        // Likewise, a touch past either end of a short line would land on its nearest character.
        if (x < layout.getLineLeft(line) || x > layout.getLineRight(line)) {
            return null;
        }
        // The nearest boundary may lie after the touched character; step back to the character
        // itself, so a tap on the char just past a span does not count as a tap on it.
        int offset = layout.getOffsetForHorizontal(line, x);
        if (offset > layout.getLineStart(line) && layout.getPrimaryHorizontal(offset) > x) {
            offset--;
        }
        // An offset at the end of the text has no character to hold a span.
        if (offset >= text.length()) {
            return null;
        }
        ClickableSpan[] spans = text.getSpans(offset, offset + 1, ClickableSpan.class);
        // Where spans overlap, the first one getSpans returns wins.
        return spans.length > 0 ? spans[0] : null;
    }
}
