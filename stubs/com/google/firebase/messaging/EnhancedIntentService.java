/*
 * Stand-in for Firebase Messaging (not reachable here): the base of services that handle each
 * incoming intent in handleIntent (app/ui/callbacks/ActionRunnable.java calls it).
 */
package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;

public abstract class EnhancedIntentService extends Service {

    public abstract void handleIntent(Intent intent);
}
