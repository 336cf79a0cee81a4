/*
 * Lays out an alert card in code and drives it through a fluent API. builder() creates a title, a
 * message, a 1 px rule and a horizontal button row inside a white rounded root, then puts the root
 * in a title-less Dialog. The setters change those views, so all of them need builder() first.
 * Buttons start hidden and appear once set. show() then decides whether the line between the
 * buttons appears, so buttons should be set before show().
 */
package com.cyreto.compass.znzlibray.views.ios.ActionSheetDialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cyreto.compass.znzlibray.utils.DipUtil;

/**
 * An iOS-style alert: optional title, message, and a left and/or right button under it. Use
 * builder() first; every setter returns the dialog. A button dismisses the dialog, then runs its
 * listener (a null listener only dismisses). A button that was never set is not shown.
 */
public class UIAlertDialog {

    private static final int BUTTON_COLOR = 0xFF1E88E5;
    private static final int LINE_COLOR = 0xFFDDDDDD;

    private final Context context;
    private Dialog dialog;
    private TextView tvTitle;
    private TextView tvMsg;
    private TextView btnLeft;
    private TextView btnRight;
    /**
     * The vertical rule between the two buttons. It is visible only when show() finds both buttons
     * visible.
     */
    private View lineButtons;

    public UIAlertDialog(Context context) {
        this.context = context;
    }

    /**
     * Builds the dialog's views: title hidden, both buttons hidden until set.
     */
    public UIAlertDialog builder() {
        int padding = DipUtil.dip2px(20);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        GradientDrawable bg = new GradientDrawable();
        bg.setColor(Color.WHITE);
        bg.setCornerRadius(DipUtil.dip2px(10));
        root.setBackground(bg);

        tvTitle = new TextView(context);
        tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
        tvTitle.setTypeface(Typeface.DEFAULT_BOLD);
        tvTitle.setTextColor(0xFF333333);
        tvTitle.setGravity(Gravity.CENTER);
        // The title has no bottom padding, so it sits close to the message, which has its own top
        // padding.
        tvTitle.setPadding(padding, padding, padding, 0);
        // Hidden until setTitle is called, so an alert with only a message leaves no blank space
        // for a title.
        tvTitle.setVisibility(View.GONE);
        root.addView(tvTitle, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));

        tvMsg = new TextView(context);
        tvMsg.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        tvMsg.setTextColor(0xFF333333);
        tvMsg.setGravity(Gravity.CENTER);
        tvMsg.setPadding(padding, padding, padding, padding);
        root.addView(tvMsg, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));

        View line = new View(context);
        line.setBackgroundColor(LINE_COLOR);
        root.addView(line, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 1));

        LinearLayout buttons = new LinearLayout(context);
        buttons.setOrientation(LinearLayout.HORIZONTAL);
        btnLeft = button();
        // Both buttons have zero width and weight 1, so two visible buttons split the row evenly.
        // A single visible button fills the row, because a GONE view takes no share.
        buttons.addView(btnLeft, new LinearLayout.LayoutParams(0, DipUtil.dip2px(45), 1f));
        lineButtons = new View(context);
        lineButtons.setBackgroundColor(LINE_COLOR);
        lineButtons.setVisibility(View.GONE);
        // 1 px wide and MATCH_PARENT tall, so it spans the height of the button row.
        buttons.addView(lineButtons, new LinearLayout.LayoutParams(1, LinearLayout.LayoutParams.MATCH_PARENT));
        btnRight = button();
        buttons.addView(btnRight, new LinearLayout.LayoutParams(0, DipUtil.dip2px(45), 1f));
        root.addView(buttons, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));

        dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(root);
        Window window = dialog.getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // The window is 80% of the display width: a 1080 px screen gives (int)(1080 * 0.8f) = 864
        // px. The height wraps the content.
        window.setLayout((int) (context.getResources().getDisplayMetrics().widthPixels * 0.8f),
                LinearLayout.LayoutParams.WRAP_CONTENT);
        return this;
    }

    /**
     * Every button starts GONE, and only setButton makes one visible.
     */
    private TextView button() {
        TextView button = new TextView(context);
        button.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        button.setTextColor(BUTTON_COLOR);
        button.setGravity(Gravity.CENTER);
        button.setVisibility(View.GONE);
        return button;
    }

    public UIAlertDialog setTitle(String title) {
        tvTitle.setText(title);
        tvTitle.setVisibility(View.VISIBLE);
        return this;
    }

    public UIAlertDialog setTitleColor(int color) {
        tvTitle.setTextColor(color);
        return this;
    }

    public UIAlertDialog setMsg(String msg) {
        tvMsg.setText(msg);
        return this;
    }

    public UIAlertDialog setMsgColor(int color) {
        tvMsg.setTextColor(color);
        return this;
    }

    public UIAlertDialog setCancelable(boolean cancelable) {
        // false stops the back key from dismissing the dialog. The buttons still dismiss it
        // through setButton.
        dialog.setCancelable(cancelable);
        return this;
    }

    public UIAlertDialog setLeftButton(String text, View.OnClickListener listener) {
        setButton(btnLeft, text, listener);
        return this;
    }

    public UIAlertDialog setRightButton(String text, View.OnClickListener listener) {
        setButton(btnRight, text, listener);
        return this;
    }

    /**
     * Calling this again for the same button replaces both its text and its handler, because a
     * view holds only one click listener.
     */
    private void setButton(TextView button, String text, View.OnClickListener listener) {
        button.setText(text);
        button.setVisibility(View.VISIBLE);
        button.setOnClickListener(v -> {
            dialog.dismiss();
            if (listener != null) {
                listener.onClick(v);
            }
        });
    }

    public void show() {
        // Button visibility is checked only here, so a button set after show() changes the
        // separator only when show() runs again.
        boolean both = btnLeft.getVisibility() == View.VISIBLE && btnRight.getVisibility() == View.VISIBLE;
        lineButtons.setVisibility(both ? View.VISIBLE : View.GONE);
        dialog.show();
    }
}
