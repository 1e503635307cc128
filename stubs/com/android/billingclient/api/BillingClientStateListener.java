/*
 * Stand-in for Google Play Billing (not reachable here): told how BillingClient.startConnection
 * ended, and when the connection is lost.
 */
package com.android.billingclient.api;

public interface BillingClientStateListener {
    void onBillingSetupFinished(BillingResult billingResult);

    void onBillingServiceDisconnected();
}
