/*
 * Stand-in for XXPermissions (not served here): a small working replacement. request checks each
 * permission with ContextCompat; when all are granted it answers onGranted on the next main-loop
 * turn. Otherwise, given an Activity (or a context wrapping one), it asks with
 * ActivityCompat.requestPermissions and, having no result routing, checks again when that activity
 * resumes after a pause (the system dialog pauses it) and answers from what is granted then.
 * The system asks one set at a time: a request made while another is open in the same activity
 * waits and is asked once that one is answered. Without an Activity it answers on the next
 * main-loop turn from the current state.
 */
package com.hjq.permissions;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

public final class XXPermissions {

    private static final int REQUEST_CODE = 1025;

    /** Per activity with a request open, the requests made meanwhile, to ask in turn. */
    private static final Map<Activity, ArrayDeque<Runnable>> waiting = new WeakHashMap<>();

    private final Context context;
    private final List<String> permissions = new ArrayList<>();

    private XXPermissions(Context context) {
        this.context = context;
    }

    public static XXPermissions with(Context context) {
        return new XXPermissions(context);
    }

    public XXPermissions permission(String... permissions) {
        for (String permission : permissions) {
            if (!this.permissions.contains(permission)) {
                this.permissions.add(permission);
            }
        }
        return this;
    }

    public void request(OnPermissionCallback callback) {
        List<String> requested = new ArrayList<>(permissions);
        Activity activity = findActivity(context);
        List<String> missing = denied(context, requested);
        if (missing.isEmpty() || activity == null || activity.isFinishing()) {
            new Handler(Looper.getMainLooper()).post(() -> answer(context, null, requested, callback));
            return;
        }
        if (waiting.containsKey(activity)) {
            waiting.get(activity).add(() -> request(callback));
            return;
        }
        waiting.put(activity, new ArrayDeque<>());
        Application application = activity.getApplication();
        application.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            // Only a resume that follows a pause comes after the system dialog.
            private boolean paused;

            @Override
            public void onActivityPaused(Activity a) {
                if (a == activity) {
                    paused = true;
                }
            }

            @Override
            public void onActivityResumed(Activity resumed) {
                if (resumed == activity && paused) {
                    application.unregisterActivityLifecycleCallbacks(this);
                    answer(activity, activity, requested, callback);
                    askNext(activity);
                }
            }

            @Override
            public void onActivityDestroyed(Activity destroyed) {
                if (destroyed == activity) {
                    application.unregisterActivityLifecycleCallbacks(this);
                    askNext(activity);
                }
            }

            @Override
            public void onActivityCreated(Activity a, Bundle savedInstanceState) {
            }

            @Override
            public void onActivityStarted(Activity a) {
            }

            @Override
            public void onActivityStopped(Activity a) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity a, Bundle outState) {
            }
        });
        ActivityCompat.requestPermissions(activity, missing.toArray(new String[0]), REQUEST_CODE);
    }

    /** The open request in activity is done: the ones made meanwhile are made again, in order. */
    private static void askNext(Activity activity) {
        for (Runnable next : waiting.remove(activity)) {
            next.run();
        }
    }

    /**
     * Calls back from the permissions' state now: onGranted with the granted ones, then onDenied
     * with the rest. doNotAskAgain is only judged after a request (asked != null): then it is true
     * when the system would show no rationale for any denied permission.
     */
    private static void answer(Context context, Activity asked, List<String> requested, OnPermissionCallback callback) {
        List<String> deniedList = denied(context, requested);
        List<String> grantedList = new ArrayList<>(requested);
        grantedList.removeAll(deniedList);
        if (!grantedList.isEmpty()) {
            callback.onGranted(Collections.unmodifiableList(grantedList), deniedList.isEmpty());
        }
        if (!deniedList.isEmpty()) {
            boolean doNotAskAgain = false;
            if (asked != null) {
                doNotAskAgain = true;
                for (String permission : deniedList) {
                    if (ActivityCompat.shouldShowRequestPermissionRationale(asked, permission)) {
                        doNotAskAgain = false;
                        break;
                    }
                }
            }
            callback.onDenied(Collections.unmodifiableList(deniedList), doNotAskAgain);
        }
    }

    private static List<String> denied(Context context, List<String> permissions) {
        List<String> result = new ArrayList<>();
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                result.add(permission);
            }
        }
        return result;
    }

    private static Activity findActivity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }
}
