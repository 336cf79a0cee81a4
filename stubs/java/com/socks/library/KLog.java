/**
 * Stand-in for the KLog logging library (com.socks.library), which the registry does not serve:
 * only the calls this app makes, written over android.util.Log.
 */
package com.socks.library;

import android.util.Log;

public final class KLog {

    private KLog() {
    }

    /**
     * Logs the message at error level, tagged with the simple name of the calling class.
     */
    public static void e(Object msg) {
        Log.e(callerTag(), String.valueOf(msg));
    }

    private static String callerTag() {
        StackTraceElement[] stack = new Throwable().getStackTrace();
        if (stack.length > 2) {
            String name = stack[2].getClassName();
            name = name.substring(name.lastIndexOf('.') + 1);
            int inner = name.indexOf('$');
            return inner > 0 ? name.substring(0, inner) : name;
        }
        return "KLog";
    }
}
