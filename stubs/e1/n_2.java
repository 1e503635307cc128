/*
 * Stand-in for a Google Play Billing internal (not reachable here): the receiver App.java
 * registers for the store's purchase broadcasts. c records that it is registered; d is the
 * BillingBridge holding it. No store sends these broadcasts here, so a received one is only
 * logged.
 */
package e1;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import billinglog.BillingBridge;

import com.google.android.gms.internal.play_billing.m_2;

public final class n_2 extends BroadcastReceiver {

    public boolean c;
    public BillingBridge d;

    @Override
    public void onReceive(Context context, Intent intent) {
        m_2.e("BillingBroadcastManager", "Ignoring " + intent.getAction() + ": no billing service on this device.");
    }
}
