// Stand-in for Play Billing's logger under its minified name: `e` logs information, `f` a warning,
// `g` a warning with its cause, each when its priority is at least `a`.
package com.google.android.gms.internal.play_billing;

import android.util.Log;

public final class n1_2 {
    public static int a = Log.VERBOSE;

    public static void e(String tag, String message) {
        if (Log.INFO >= a) {
            Log.i(tag, message);
        }
    }

    public static void f(String tag, String message) {
        if (Log.WARN >= a) {
            Log.w(tag, message);
        }
    }

    public static void g(String tag, String message, Throwable cause) {
        if (Log.WARN >= a) {
            Log.w(tag, message, cause);
        }
    }
}
