/*
 * Stands in for the private side-channel parts of NotificationManagerCompat (androidx.core:core):
 * its static sLock and sSideChannelManager, SideChannelManager (mHandler) and NotifyTask. They are
 * reached by HourlyWidgetUpdater, where R8 inlined NotificationManagerCompat.notify(). Only a
 * notification that asks for the side channel (extra "android.support.useSideChannel") takes that
 * path; no side-channel listener exists here, so a queued task is dropped.
 */
package standin.core;

import android.app.Notification;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public final class NotificationSideChannel {

    public static final Object sLock = new Object();

    public static SideChannelManager sSideChannelManager;

    private NotificationSideChannel() {
    }

    public static final class SideChannelManager {

        public final Handler mHandler;

        public SideChannelManager(Context context) {
            this.mHandler = new Handler(Looper.getMainLooper());
        }
    }

    public static final class NotifyTask {

        final String packageName;

        final Notification notif;

        public NotifyTask(String packageName, Notification notif) {
            this.packageName = packageName;
            this.notif = notif;
        }
    }
}
