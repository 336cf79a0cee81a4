package com.cyreto.compass.icecream.ui.mine;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.cyreto.compass.icecream.AppTestCase;
import com.cyreto.compass.icecream.R;

import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

/**
 * Taps by shown text, in screens, dialogs and the edit popup of the mine area.
 */
abstract class MineTestCase extends AppTestCase {

    static View root(Activity screen) {
        return screen.getWindow().getDecorView();
    }

    static View dialog() {
        return ShadowDialog.getLatestDialog().getWindow().getDecorView();
    }

    /**
     * Taps the text shown under root through the nearest view that takes the tap.
     */
    void tap(View root, String text) {
        View view = withText(root, text);
        assertNotNull("not shown: " + text, view);
        while (!view.hasOnClickListeners()) {
            view = (View) view.getParent();
        }
        view.performClick();
        idle();
    }

    /**
     * Types into the open edit popup and submits it.
     */
    void submitEdit(String text) {
        View popup = shadowOf(app()).getLatestPopupWindow().getContentView();
        ((EditText) popup.findViewById(R.id.etContent)).setText(text);
        popup.findViewById(R.id.tvSubmit).performClick();
        idle();
    }

    /**
     * The screen the app started last, which must be of this type; it is not opened.
     */
    Intent started(Class<?> type) {
        Intent intent = shadowOf(app()).getNextStartedActivity();
        assertNotNull("no screen was started", intent);
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return intent;
    }
}
