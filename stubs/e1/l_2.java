/*
 * Stand-in for a Google Play Billing internal (not reachable here): the client's state results
 * that App.java reports: i connected, d already connecting, j closed, c billing unavailable.
 */
package e1;

import com.android.billingclient.api.BillingClient.BillingResponseCode;

public final class l_2 {

    public static final c_2 i = new c_2(BillingResponseCode.OK,
            "Service connection is valid. No need to re-initialize.");
    public static final c_2 d = new c_2(BillingResponseCode.DEVELOPER_ERROR,
            "Client is already in the process of connecting to billing service.");
    public static final c_2 j = new c_2(BillingResponseCode.DEVELOPER_ERROR,
            "Client was already closed and can't be reused. Please create another instance.");
    public static final c_2 c = new c_2(BillingResponseCode.BILLING_UNAVAILABLE,
            "Billing service unavailable on device.");

    private l_2() {
    }
}
