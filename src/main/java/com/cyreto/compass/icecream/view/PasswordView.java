/*
 * Collects a six-digit password in the password builder, the view's only state. Soft-keyboard
 * input arrives through the connection made in onCreateInputConnection, and hardware keys arrive
 * through onKeyDown. Both paths go through addDigit and deleteDigit, which cap the length, redraw
 * and tell the listener. onDraw paints six equal cells and one dot per digit held, and the
 * keyboard attaches only after a tap has given the view focus.
 */
package com.cyreto.compass.icecream.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.support.v4.content.ContextCompat;
import android.text.InputType;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.BaseInputConnection;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputMethodManager;

import com.cyreto.compass.icecream.R;

/**
 * A six-digit pay password box: six cells with a dot for each digit typed. A tap opens the number
 * keyboard; digits come from it or from a hardware keyboard. The listener hears every change, the
 * sixth digit, and the enter key.
 */
public class PasswordView extends View {

    /**
     * Sets both the number of cells drawn and the most digits kept.
     */
    private static final int LENGTH = 6;

    private final StringBuilder password = new StringBuilder();
    private final Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint dotPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private PasswordListener passwordListener;

    public PasswordView(Context context) {
        this(context, null);
    }

    public PasswordView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Being focusable in touch mode lets requestFocus succeed on a tap, which the keyboard
        // needs before it will attach to this view.
        setFocusable(true);
        setFocusableInTouchMode(true);
        borderPaint.setStyle(Paint.Style.STROKE);
        // The stroke width is in pixels; onDraw insets the cells by half of it.
        borderPaint.setStrokeWidth(2);
        borderPaint.setColor(ContextCompat.getColor(context, R.color.line_gray));
        dotPaint.setColor(ContextCompat.getColor(context, R.color.text_color));
    }

    public void setPasswordListener(PasswordListener passwordListener) {
        this.passwordListener = passwordListener;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Every action returns true so the view keeps the gesture through to ACTION_UP, where
        // focus is taken and the keyboard shown; performClick lets click listeners and
        // accessibility see the tap.
        if (event.getAction() == MotionEvent.ACTION_UP) {
            requestFocus();
            InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            if (imm != null) {
                imm.showSoftInput(this, InputMethodManager.SHOW_IMPLICIT);
            }
            performClick();
        }
        return true;
    }

    @Override
    public boolean onCheckIsTextEditor() {
        // Reporting itself as a text editor lets the input method framework ask this view for an
        // input connection.
        return true;
    }

    /**
     * The keyboard's digits, deletes and its done key; other keys arrive through onKeyDown.
     */
    @Override
    public InputConnection onCreateInputConnection(EditorInfo outAttrs) {
        // A numeric password input type asks for a number keyboard that hides the keys typed.
        outAttrs.inputType = InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD;
        outAttrs.imeOptions = EditorInfo.IME_ACTION_DONE;
        // Passing false makes this a dummy editor that keeps no text of its own; edits reach the
        // password only through the overrides below.
        return new BaseInputConnection(this, false) {
            @Override
            public boolean commitText(CharSequence text, int newCursorPosition) {
                // Non-digits are skipped, so committing "12a3" adds 1, 2 and 3, and addDigit drops
                // any past the sixth.
                for (int i = 0; i < text.length(); i++) {
                    if (Character.isDigit(text.charAt(i))) {
                        addDigit(text.charAt(i));
                    }
                }
                return true;
            }

            @Override
            public boolean deleteSurroundingText(int beforeLength, int afterLength) {
                // One digit goes per character asked for before the cursor; afterLength is ignored
                // because nothing sits after the last digit.
                for (int i = 0; i < beforeLength; i++) {
                    deleteDigit();
                }
                return true;
            }

            @Override
            public boolean performEditorAction(int actionCode) {
                // Any editor action, not only DONE, is reported with imeAction true.
                if (passwordListener != null) {
                    passwordListener.keyEnterPress(password.toString(), true);
                }
                return true;
            }
        };
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode >= KeyEvent.KEYCODE_0 && keyCode <= KeyEvent.KEYCODE_9) {
            // KEYCODE_0 to KEYCODE_9 are consecutive, so KEYCODE_7 gives '0' + 7, the char '7'.
            addDigit((char) ('0' + keyCode - KeyEvent.KEYCODE_0));
            return true;
        }
        if (keyCode == KeyEvent.KEYCODE_DEL) {
            deleteDigit();
            return true;
        }
        if (keyCode == KeyEvent.KEYCODE_ENTER || keyCode == KeyEvent.KEYCODE_NUMPAD_ENTER) {
            if (passwordListener != null) {
                passwordListener.keyEnterPress(password.toString(), false);
            }
            return true;
        }
        // Other keys, such as back, keep their default handling.
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Digits past the sixth are dropped.
     */
    private void addDigit(char digit) {
        if (password.length() >= LENGTH) {
            return;
        }
        password.append(digit);
        invalidate();
        // passwordChange comes before passwordComplete; after a delete, typing the sixth digit
        // again fires passwordComplete again.
        if (passwordListener != null) {
            passwordListener.passwordChange(password.toString());
            if (password.length() == LENGTH) {
                passwordListener.passwordComplete(password.toString());
            }
        }
    }

    private void deleteDigit() {
        // Deleting from an empty box neither redraws nor calls the listener.
        if (password.length() == 0) {
            return;
        }
        password.deleteCharAt(password.length() - 1);
        invalidate();
        if (passwordListener != null) {
            passwordListener.passwordChange(password.toString());
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // With width 602 and stroke 2, each cell is 100 wide and the cells run from 1 to 601,
        // keeping the centred strokes inside the view.
        float cellWidth = (getWidth() - borderPaint.getStrokeWidth()) / LENGTH;
        float half = borderPaint.getStrokeWidth() / 2;
        float height = getHeight();
        for (int i = 0; i < LENGTH; i++) {
            canvas.drawRect(half + i * cellWidth, half, half + (i + 1) * cellWidth, height - half, borderPaint);
        }
        // The radius is an eighth of the smaller cell side: height 80 and cell width 100 give 10,
        // and the first dot is centred at x 51.
        float radius = Math.min(cellWidth, height) / 8;
        for (int i = 0; i < password.length(); i++) {
            canvas.drawCircle(half + (i + 0.5f) * cellWidth, height / 2, radius, dotPaint);
        }
    }

    /**
     * passwordComplete hears the sixth digit; passwordChange every digit added or deleted;
     * keyEnterPress the enter key, imeAction telling the keyboard's done key from a hardware key.
     */
    public interface PasswordListener {
        void passwordComplete(String psd);

        void passwordChange(String psd);

        void keyEnterPress(String psd, boolean imeAction);
    }
}
