/*
 * Stand-in for a Google Play Billing internal (not reachable here): one client log entry, an
 * operation, or a failure with its reason code and result (App.java builds them for BillingBridge).
 */
package logging;

import com.android.billingclient.api.BillingResult;

public final class LogEntries {

    private final String text;

    private LogEntries(String text) {
        this.text = text;
    }

    public static LogEntries ofOperation(int operation) {
        return new LogEntries("operation " + operation);
    }

    public static LogEntries ofError(int reason, int operation, BillingResult result) {
        return new LogEntries("operation " + operation + " failed, reason " + reason + ": " + result);
    }

    @Override
    public String toString() {
        return text;
    }
}
