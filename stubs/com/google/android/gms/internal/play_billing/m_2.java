/*
 * Stand-in for a Google Play Billing internal (not reachable here): the library's logger that
 * App.java calls; d logs at debug level, e as a warning.
 */
package com.google.android.gms.internal.play_billing;

import android.util.Log;

public final class m_2 {

    private m_2() {
    }

    public static void d(String tag, String message) {
        Log.d(tag, message);
    }

    public static void e(String tag, String message) {
        Log.w(tag, message);
    }
}
