/*
 * Stand-in for a Google Play Billing internal (not reachable here): a fixed BillingResult, as the
 * client's state results in e1.l_2 (App.java reports them).
 */
package e1;

import com.android.billingclient.api.BillingResult;

public final class c_2 extends BillingResult {
    public c_2(int responseCode, String debugMessage) {
        super(responseCode, debugMessage);
    }
}
