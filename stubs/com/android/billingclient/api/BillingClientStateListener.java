/*
 * Stand-in for Google Play Billing (not reachable here): told how the connection App.java starts
 * ended, and when the connection is lost.
 */
package com.android.billingclient.api;

public interface BillingClientStateListener {
    void onBillingSetupFinished(BillingResult billingResult);

    void onBillingServiceDisconnected();
}
