/*
 * Builds a bottom-anchored sheet in code. builder() creates a padded vertical root that holds the
 * item container and a separate cancel button, then places it in a title-less Dialog whose window
 * is transparent and full width. addSheetItemList adds rows to that container and puts a 1 px line
 * between rows. Each row dismisses the dialog, then calls its listener with its index. builder()
 * must run before addSheetItemList and show(), because only builder() creates llItems and dialog.
 */
package com.cyreto.compass.znzlibray.views.ios.ActionSheetDialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cyreto.compass.znzlibray.R;
import com.cyreto.compass.znzlibray.utils.DipUtil;

import java.util.List;

/**
 * An iOS-style action sheet at the bottom of the screen: a list of items and a cancel button
 * below it. A tap on an item dismisses the sheet, then reports the item's index. Use builder()
 * first.
 */
public class UIActionSheetDialog {

    /**
     * Text colour of the sheet's items; null means Blue.
     */
    public enum SheetItemColor {
        Blue(0xFF037BFF), Red(0xFFFD4A2E);

        private final int color;

        SheetItemColor(int color) {
            this.color = color;
        }

        public int getColor() {
            return color;
        }
    }

    public interface OnSheetItemClickListener {
        void onClick(int which);
    }

    private final Context context;
    /**
     * Created in builder(). The item and cancel click handlers read this field when tapped, not
     * when they are created.
     */
    private Dialog dialog;
    /**
     * Holds the item rows and their dividers on one rounded white background. builder() creates it
     * and addSheetItemList fills it.
     */
    private LinearLayout llItems;

    public UIActionSheetDialog(Context context) {
        this.context = context;
    }

    public UIActionSheetDialog builder() {
        int margin = DipUtil.dip2px(10);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        // The sides and bottom get the margin and the top gets none, so the sheet keeps a gap from
        // the screen's side and bottom edges.
        root.setPadding(margin, 0, margin, margin);

        llItems = new LinearLayout(context);
        llItems.setOrientation(LinearLayout.VERTICAL);
        llItems.setBackground(roundWhite());
        root.addView(llItems, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));

        // Cancel is always Blue, whatever colour the items use. It only dismisses, and no sheet
        // listener is told about it.
        TextView cancel = item(context.getString(R.string.alert_cancel), SheetItemColor.Blue.getColor());
        cancel.setBackground(roundWhite());
        cancel.setOnClickListener(v -> dialog.dismiss());
        LinearLayout.LayoutParams cancelParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, DipUtil.dip2px(50));
        cancelParams.topMargin = margin;
        root.addView(cancel, cancelParams);

        dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(root);
        Window window = dialog.getWindow();
        // The transparent window background lets the rounded corners and the gap between the two
        // white blocks show through.
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setGravity(Gravity.BOTTOM);
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        return this;
    }

    /**
     * Each call returns a new drawable, so the item container and the cancel button each get their
     * own instance.
     */
    private GradientDrawable roundWhite() {
        GradientDrawable bg = new GradientDrawable();
        bg.setColor(Color.WHITE);
        bg.setCornerRadius(DipUtil.dip2px(10));
        return bg;
    }

    private TextView item(String text, int color) {
        TextView item = new TextView(context);
        item.setText(text);
        item.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
        item.setTextColor(color);
        item.setGravity(Gravity.CENTER);
        return item;
    }

    /**
     * Adds one item per string, in order; which is the item's index in items.
     */
    public UIActionSheetDialog addSheetItemList(List<String> items, SheetItemColor color, OnSheetItemClickListener listener) {
        int textColor = (color == null ? SheetItemColor.Blue : color).getColor();
        for (int i = 0; i < items.size(); i++) {
            // A divider goes before every row except the first one in the container. A second call
            // therefore continues the pattern: two calls of two items give item, line, item, line,
            // item, line, item.
            if (llItems.getChildCount() > 0) {
                View line = new View(context);
                line.setBackgroundColor(0xFFDDDDDD);
                llItems.addView(line, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 1));
            }
            TextView item = item(items.get(i), textColor);
            // Copying i into an effectively final local lets the lambda capture it. which counts
            // from 0 within this call's list, not from the row's place among rows added by earlier
            // calls.
            int which = i;
            item.setOnClickListener(v -> {
                // Dismissing comes before the listener, so the sheet is already dismissed even if
                // the listener throws.
                dialog.dismiss();
                listener.onClick(which);
            });
            llItems.addView(item, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, DipUtil.dip2px(50)));
        }
        return this;
    }

    /**
     * builder() must have run first, because dialog is null until then.
     */
    public void show() {
        dialog.show();
    }
}
