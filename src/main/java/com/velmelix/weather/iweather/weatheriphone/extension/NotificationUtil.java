/*
 * The hourly notification's channel. setUp makes "hourly_notification_channel" (Android 8 and
 * later need a channel before a notification can be posted on it); HourlyNotificationScheduler
 * calls it before it schedules the work.
 */
package com.velmelix.weather.iweather.weatheriphone.extension;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Build;

import okhttp3.logging.HttpLoggingInterceptor;

public final class NotificationUtil {
    public static final String CHANNEL_ID = "hourly_notification_channel";
    /** Read by HourlyNotificationScheduler and otherwise unused. */
    public static final HttpLoggingInterceptor interceptor = new HttpLoggingInterceptor();

    private NotificationUtil() {
    }

    public static void setUp(Context context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel channel = new NotificationChannel(CHANNEL_ID, "Hourly weather",
                    NotificationManager.IMPORTANCE_DEFAULT);
            context.getSystemService(NotificationManager.class).createNotificationChannel(channel);
        }
    }
}
