/*
 * Either schedules or hands off a job named "hourly_notification_work", depending on kind. Kind 0
 * calls NotificationUtil.setUp first. It then computes a start delay that lands on the next clock
 * hour divisible by three between 7:00 and 23:59, or on 7:00 the next day outside that window. It
 * builds a request with that delay and a three-hour interval and submits it under the fixed
 * name. Any other kind cancels the unique work of that name through WorkManager, computing no time
 * at all.
 */
package app.ui.callbacks;

import android.content.Context;
import android.util.Log;

import com.velmelix.weather.iweather.weatheriphone.extension.NotificationUtil;

import java.util.Calendar;
import java.util.Collections;
import java.util.HashSet;
import java.util.concurrent.TimeUnit;

import androidx.work.Constraints;
import androidx.work.ContentUriTriggers;
import androidx.work.ExistingPeriodicWorkPolicy;
import androidx.work.NetworkType;
import androidx.work.PeriodicWorkRequest;
import androidx.work.WorkManager;
import androidx.work.WorkRequest;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import okhttp3.logging.HttpLoggingInterceptor;

public final class HourlyNotificationScheduler implements Function0 {

    // Selects which action invoke() performs.
    public final int kind;
    public final Context context;

    public HourlyNotificationScheduler(Context context, int kind) {
        this.kind = kind;
        this.context = context;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        Context context = this.context;
        switch (kind) {
            case 0: {
                HttpLoggingInterceptor interceptor = NotificationUtil.interceptor;
                NotificationUtil.setUp(context);
                Calendar currentTime = Calendar.getInstance();
                // HOUR_OF_DAY runs 0 to 23. The daytime branch covers 7 to 23 inclusive, and the
                // else branch only sees 0 to 6.
                int hour = currentTime.get(Calendar.HOUR_OF_DAY);
                if (7 <= hour && hour < 24) {
                    Calendar delayTime = Calendar.getInstance();
                    // x is the number of hours left until the next multiple of three. Example: at
                    // 10:40, 10 % 3 = 1, so x = 2 and the target becomes 12:00:00, giving an 80
                    // minute delay. When the hour is already a multiple of three, x is 3 and the
                    // target is the next multiple, three hours on.
                    int x = 3 - hour % 3;
                    if (x == 3) {
                        delayTime.add(Calendar.HOUR_OF_DAY, 3);
                    } else {
                        delayTime.add(Calendar.HOUR_OF_DAY, x);
                    }
                    // Zeroing MINUTE and SECOND snaps the target to the top of the chosen hour.
                    delayTime.set(Calendar.MINUTE, 0);
                    delayTime.set(Calendar.SECOND, 0);
                    long delay = delayTime.getTimeInMillis() - currentTime.getTimeInMillis();
                    ContentUriTriggers triggers = new ContentUriTriggers();
                    Constraints constraints = new Constraints();
                    constraints.setRequiredNetworkType(NetworkType.NOT_REQUIRED);
                    constraints.setTriggerContentUpdateDelay(-1L);
                    constraints.setTriggerMaxContentDelay(-1L);
                    new HashSet();
                    constraints.setRequiresCharging(false);
                    constraints.setRequiresDeviceIdle(false);
                    // The second group of assignments repeats the first. The constraints set on
                    // the builder need no network, require nothing else, have both content delays
                    // -1 and the fresh triggers object.
                    constraints.setRequiredNetworkType(NetworkType.NOT_REQUIRED);
                    constraints.setRequiresBatteryNotLow(false);
                    constraints.setRequiresStorageNotLow(false);
                    constraints.setContentUriTriggers(triggers);
                    constraints.setTriggerContentUpdateDelay(-1L);
                    constraints.setTriggerMaxContentDelay(-1L);
                    // The builder is created with TimeUnit.HOURS, while the computed delay is
                    // given separately in milliseconds through setInitialDelay().
                    WorkRequest.Builder builder = (PeriodicWorkRequest.Builder) new PeriodicWorkRequest.Builder(HourlyNotificationWorker.class, 3, TimeUnit.HOURS).setInitialDelay(delay, TimeUnit.MILLISECONDS);
                    builder.setConstraints(constraints);
                    PeriodicWorkRequest request = (PeriodicWorkRequest) builder.build();
                    WorkManager workManager = WorkManager.getInstance(context);
                    // Both branches submit under the same name with the same REPLACE policy, so they
                    // target one named entry rather than creating two.
                    workManager.enqueueUniquePeriodicWork("hourly_notification_work", ExistingPeriodicWorkPolicy.REPLACE,
                            request);
                    Log.e("NotificationUtil", "scheduleHourlyNotification: ");
                } else {
                    Calendar delayTime2 = Calendar.getInstance();
                    // Adding one day and then setting 7:00:00 targets seven o'clock on the
                    // following calendar day.
                    delayTime2.add(Calendar.DAY_OF_YEAR, 1);
                    delayTime2.set(Calendar.HOUR_OF_DAY, 7);
                    delayTime2.set(Calendar.MINUTE, 0);
                    delayTime2.set(Calendar.SECOND, 0);
                    long delay2 = delayTime2.getTimeInMillis() - currentTime.getTimeInMillis();
                    ContentUriTriggers triggers2 = new ContentUriTriggers();
                    Constraints constraints2 = new Constraints();
                    constraints2.setRequiredNetworkType(NetworkType.NOT_REQUIRED);
                    constraints2.setTriggerContentUpdateDelay(-1L);
                    constraints2.setTriggerMaxContentDelay(-1L);
                    new HashSet();
                    constraints2.setRequiresCharging(false);
                    constraints2.setRequiresDeviceIdle(false);
                    constraints2.setRequiredNetworkType(NetworkType.NOT_REQUIRED);
                    constraints2.setRequiresBatteryNotLow(false);
                    constraints2.setRequiresStorageNotLow(false);
                    constraints2.setContentUriTriggers(triggers2);
                    constraints2.setTriggerContentUpdateDelay(-1L);
                    constraints2.setTriggerMaxContentDelay(-1L);
                    WorkRequest.Builder builder2 = (PeriodicWorkRequest.Builder) new PeriodicWorkRequest.Builder(HourlyNotificationWorker.class, 3, TimeUnit.HOURS).setInitialDelay(delay2, TimeUnit.MILLISECONDS);
                    builder2.setConstraints(constraints2);
                    PeriodicWorkRequest request2 = (PeriodicWorkRequest) builder2.build();
                    WorkManager workManager2 = WorkManager.getInstance(context);
                    workManager2.enqueueUniquePeriodicWork("hourly_notification_work", ExistingPeriodicWorkPolicy.REPLACE,
                            request2);
                    Log.e("NotificationUtil", "scheduleHourlyNotification: not day");
                }
                return unit;
            }
            default: {
                HttpLoggingInterceptor interceptor2 = NotificationUtil.interceptor;
                WorkManager workManager3 = WorkManager.getInstance(context);
                // No delay is computed here. The work scheduled under the same name is
                // cancelled through the same WorkManager that scheduling uses.
                workManager3.cancelUniqueWork("hourly_notification_work");
                return unit;
            }
        }
    }
}
