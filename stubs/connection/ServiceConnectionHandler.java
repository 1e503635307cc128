/*
 * Stand-in for a Google Play Billing internal (not reachable here): the connection to the store's
 * billing service that App.java binds. The stand-in speaks no billing protocol, so a service that
 * does connect is let go and the setup answers billing unavailable; a lost connection is passed
 * on. Answers come on the main looper.
 */
package connection;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;

import com.android.billingclient.api.BillingClientStateListener;

import e1.a;
import e1.l_2;

public final class ServiceConnectionHandler implements ServiceConnection {

    private final a client;
    private final BillingClientStateListener listener;

    public ServiceConnectionHandler(a client, BillingClientStateListener listener) {
        this.client = client;
        this.listener = listener;
    }

    @Override
    public void onServiceConnected(ComponentName name, IBinder service) {
        client.a = 0;
        client.e.unbindService(this);
        new Handler(Looper.getMainLooper()).post(() -> listener.onBillingSetupFinished(l_2.c));
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
        client.a = 0;
        new Handler(Looper.getMainLooper()).post(listener::onBillingServiceDisconnected);
    }
}
