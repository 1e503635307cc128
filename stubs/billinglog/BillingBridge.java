/*
 * Stand-in for Google Play Billing internals (not reachable here) that App.java reaches through
 * the client: as e1.a.d it holds the purchases receiver and its context; as e1.a.f it logs client
 * operations and failures (to logcat, tag "BillingClient").
 */
package billinglog;

import android.content.Context;
import android.util.Log;

import logging.LogEntries;

public final class BillingBridge {

    public final Object context;
    public final Object receiver;

    public BillingBridge(Context context, Object receiver) {
        this.context = context;
        this.receiver = receiver;
    }

    public void logOperation(LogEntries entry) {
        Log.v("BillingClient", entry.toString());
    }

    public void logFailure(LogEntries entry) {
        Log.w("BillingClient", entry.toString());
    }
}
