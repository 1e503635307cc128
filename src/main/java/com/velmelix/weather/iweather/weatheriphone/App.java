/*
 * Runs once at application start to set up MMKV and in-app billing, keeping every shared billing
 * object in static fields of PurchaseManager. The product list comes from a JSON asset and is
 * appended to PurchaseManager.productIds. Then a background coroutine is launched, and a
 * Dispatcher and a TaskHolder are built on the same client. Last, the client connects: a client
 * that is already connected, connecting or closed is reported at once. Otherwise a purchase
 * broadcast receiver is registered and the Play Store billing service is bound, and any failure
 * resets the client's state and reports an error code.
 */
package com.velmelix.weather.iweather.weatheriphone;

import ads.AdsExtensions;

import com.google.gson.Gson;

import billing.CachedPurchaseDelayCoroutine;
import billing.PurchaseManager;

import connection.ServiceConnectionHandler;

import app.core.Dispatcher;

import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ResolveInfo;
import android.content.pm.ServiceInfo;
import android.os.Build;

import androidx.work.Configuration;

import com.example.iaplibrary.model.IapIdModel;
import com.google.android.gms.internal.play_billing.m_2;
import com.tencent.mmkv.MMKV;

import kotlin.collections.ArraysKt;
import kotlin.coroutines.EmptyCoroutineContext;

import e1.a;
import e1.c_2;
import e1.l_2;
import e1.n_2;

import storage.AssetReader;

import callbacks.CallbackHolder;

import billinglog.BillingBridge;

import logging.LogEntries;

import tasks.TaskHolder;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class App extends Application implements Configuration.Provider {
    /** WorkManager starts on first use with the default configuration (HourlyNotificationScheduler). */
    @Override
    public Configuration getWorkManagerConfiguration() {
        return new Configuration.Builder().build();
    }

    @Override
    public final void onCreate() {
        super.onCreate();
        // MMKV has to be initialized before any MMKV instance is opened, so this comes before the
        // rest of setup.
        MMKV.initialize(this);
        AdsExtensions purchasesListener = new AdsExtensions(5);
        // The client is built from the Application context and stored statically, so the
        // PurchaseManager helpers created below and the connection code all share this one
        // instance.
        PurchaseManager.billingClient = new a(this, purchasesListener);
        CopyOnWriteArrayList productIds = PurchaseManager.listID;
        // Parsed entries are gathered in a local list first, so a parse that throws partway adds
        // nothing. The shared CopyOnWriteArrayList then receives them in a single addAll, which
        // copies its array once rather than once per element.
        Collection collection = new ArrayList<>();
        try {
            String json = AssetReader.readIapJson(this);
            IapIdModel[] models = (IapIdModel[]) new Gson().fromJson(json, IapIdModel[].class);
            collection.addAll((Collection) ArraysKt.toList(models));
        } catch (Exception e) {
            // A missing or malformed product list leaves it empty.
        }
        productIds.addAll(collection);
        PurchaseManager.listener = BuildersKt.launch(
                CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                (scope, completion) -> CachedPurchaseDelayCoroutine.INSTANCE.invoke(completion));
        PurchaseManager.scope = new Dispatcher(PurchaseManager.billingClient, 2);
        PurchaseManager.billingRepo = new TaskHolder(PurchaseManager.billingClient, 3);
        a billingClient = (a) PurchaseManager.billingClient;
        if (billingClient != null) {
            // The listener is handed over only on the bind path, to the ServiceConnectionHandler;
            // every result reported directly in this method goes through the static
            // CallbackHolder.onResult instead.
            CallbackHolder listener = new CallbackHolder(6);
            // When billingClient.a() is true, nothing is rebound: the operation is logged and
            // l_2.i is reported.
            if (billingClient.a()) {
                m_2.d("BillingClient", "Service connection is valid. No need to re-initialize.");
                billingClient.f.logOperation(LogEntries.ofOperation(6));
                CallbackHolder.onResult(l_2.i);
            } else {
                // errorCode starts at 1, and that value is kept when the first resolved service
                // has a null serviceInfo. The other codes are 41 when nothing resolved, 40 when
                // the service is outside com.android.vending or has no class name, and 39 when the
                // bind is refused.
                int state = billingClient.a;
                int errorCode = 1;
                // The value 1 is the state this method sets while connecting, and 3 is the closed
                // state named in the log. Both branches report their own failure result with codes
                // 37 and 38 and leave the state unchanged.
                if (state == 1) {
                    m_2.e("BillingClient", "Client is already in the process of connecting to billing service.");
                    BillingBridge logger = billingClient.f;
                    c_2 connecting = l_2.d;
                    logger.logFailure(LogEntries.ofError(37, 6, connecting));
                    CallbackHolder.onResult(connecting);
                } else if (billingClient.a == 3) {
                    m_2.e("BillingClient",
                            "Client was already closed and can't be reused. Please create another instance.");
                    BillingBridge logger = billingClient.f;
                    c_2 closed = l_2.j;
                    logger.logFailure(LogEntries.ofError(38, 6, closed));
                    CallbackHolder.onResult(closed);
                } else {
                    // The state is set to 1 before registering and binding, so a second start
                    // during setup takes the already-connecting branch; every failure below sets
                    // it back to 0.
                    billingClient.a = 1;
                    BillingBridge broadcastManager = billingClient.d;
                    IntentFilter filter = new IntentFilter("com.android.vending.billing.PURCHASES_UPDATED");
                    filter.addAction("com.android.vending.billing.ALTERNATIVE_BILLING");
                    n_2 receiver = (n_2) broadcastManager.receiver;
                    // receiver.c records that the receiver is registered, so a later start does
                    // not register it twice; the flag is set only after registerReceiver returns.
                    if (!receiver.c) {
                        int sdkInt = Build.VERSION.SDK_INT;
                        Context context = (Context) broadcastManager.context;
                        BillingBridge receiverOwner = receiver.d;
                        // From API 33 on, the overload that takes a flags argument is used; older
                        // versions register without flags.
                        if (sdkInt >= 33) {
                            context.registerReceiver((n_2) receiverOwner.receiver, filter, 2);
                        } else {
                            context.registerReceiver((n_2) receiverOwner.receiver, filter);
                        }
                        receiver.c = true;
                    }
                    m_2.d("BillingClient", "Starting in-app billing setup.");
                    billingClient.h = new ServiceConnectionHandler(billingClient, listener);
                    Intent intent = new Intent("com.android.vending.billing.InAppBillingService.BIND");
                    intent.setPackage("com.android.vending");
                    List<ResolveInfo> services = billingClient.e.getPackageManager().queryIntentServices(intent, 0);
                    if (services != null && !services.isEmpty()) {
                        ServiceInfo serviceInfo = services.get(0).serviceInfo;
                        if (serviceInfo != null) {
                            String packageName = serviceInfo.packageName;
                            String name = serviceInfo.name;
                            if ("com.android.vending".equals(packageName) && name != null) {
                                ComponentName componentName = new ComponentName(packageName, name);
                                Intent bindIntent = new Intent(intent);
                                bindIntent.setComponent(componentName);
                                bindIntent.putExtra("playBillingLibraryVersion", billingClient.b);
                                // On a successful bind the method returns with the state still at
                                // 1 and reports no result here.
                                if (billingClient.e.bindService(bindIntent, billingClient.h, 1)) {
                                    m_2.d("BillingClient", "Service was bonded successfully.");
                                    return;
                                }
                                m_2.e("BillingClient", "Connection to Billing service is blocked.");
                                errorCode = 39;
                            } else {
                                m_2.e("BillingClient", "The device doesn't have valid Play Store.");
                                errorCode = 40;
                            }
                        }
                    } else {
                        errorCode = 41;
                    }
                    // Every failure path reaches this point. The state goes back to 0, so the next
                    // start takes the connecting branch again, and l_2.c is logged with whichever
                    // errorCode was set and then reported.
                    billingClient.a = 0;
                    m_2.d("BillingClient", "Billing service unavailable on device.");
                    BillingBridge logger = billingClient.f;
                    c_2 unavailable = l_2.c;
                    logger.logFailure(LogEntries.ofError(errorCode, 6, unavailable));
                    CallbackHolder.onResult(unavailable);
                }
            }
        }
    }
}
