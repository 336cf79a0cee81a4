package com.cyreto.compass.icecream.ui.mine;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;

import com.cyreto.compass.icecream.AppTestCase;
import com.cyreto.compass.icecream.R;

import static org.robolectric.Shadows.shadowOf;

/**
 * The screens' root views and the edit popup of the mine area.
 */
abstract class MineTestCase extends AppTestCase {

    /**
     * Searching the decor view covers the whole window, toolbar included.
     */
    static View root(Activity screen) {
        return screen.getWindow().getDecorView();
    }

    /**
     * Types into the open edit popup and submits it.
     */
    void submitEdit(String text) {
        // Only the most recently shown popup is read, so the caller must have opened the edit
        // popup just before.
        View popup = shadowOf(app()).getLatestPopupWindow().getContentView();
        ((EditText) popup.findViewById(R.id.etContent)).setText(text);
        popup.findViewById(R.id.tvSubmit).performClick();
        // Lets the submit run before the caller checks its result.
        idle();
    }
}
