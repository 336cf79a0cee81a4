package com.cyreto.compass.znzlibray.utils;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;

/**
 * Shows one fragment at a time in a container: the shown one is hidden, not removed, so each
 * fragment keeps its state and its subscriptions.
 */
public class FragmentUtil {

    public Fragment mContent;

    public void switchContent(Fragment to, int containerId, FragmentManager fragmentManager) {
        // Switching to the fragment already shown returns at once, so no empty transaction is
        // committed.
        if (mContent == to) {
            return;
        }
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        if (mContent != null) {
            transaction.hide(mContent);
        }
        // A fragment that was added once is only shown again, because adding the same fragment a
        // second time throws.
        if (to.isAdded()) {
            transaction.show(to);
        } else {
            transaction.add(containerId, to);
        }
        transaction.commit();
        // mContent tracks what was asked for, not what is on screen yet, since commit() runs the
        // transaction later.
        mContent = to;
    }
}
