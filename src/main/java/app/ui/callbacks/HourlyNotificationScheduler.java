/*
 * Either schedules or hands off a job named "hourly_notification_work", depending on kind. Kind 0
 * calls NotificationUtil.setUp first. It then computes a start delay that lands on the next clock
 * hour divisible by three between 7:00 and 23:59, or on 7:00 the next day outside that window. It
 * builds a request with that delay and a one-hour unit and submits it under the fixed name. Any
 * other kind builds an a1.b_2 for the same object from R0.k_2.v(context) and passes it to its e.i,
 * computing no time at all.
 */
package app.ui.callbacks;

import android.content.Context;
import android.util.Log;

import com.velmelix.weather.iweather.weatheriphone.extension.NotificationUtil;

import java.util.Calendar;
import java.util.Collections;
import java.util.HashSet;
import java.util.concurrent.TimeUnit;

public final class HourlyNotificationScheduler implements m5.a {

    // Selects which action b() performs.
    public final int kind;
    public final Context context;

    public HourlyNotificationScheduler(Context ctx, int kind_) {
        this.kind = kind_;
        this.context = ctx;
    }

    @Override
    public final Object b() {
        b5.l_2 unit = b5.l_2.a;
        Context context = this.context;
        switch (kind) {
            case 0: {
                T5.b_2 interceptor = NotificationUtil.interceptor;
                NotificationUtil.setUp(context);
                Calendar currentTime = Calendar.getInstance();
                // Calendar field 11 is HOUR_OF_DAY, so hour runs 0 to 23. The daytime branch
                // covers 7 to 23 inclusive, and the else branch only sees 0 to 6.
                int hour = currentTime.get(11);
                if (7 <= hour && hour < 24) {
                    Calendar delayTime = Calendar.getInstance();
                    // x is the number of hours left until the next multiple of three. Example: at
                    // 10:40, 10 % 3 = 1, so x = 2 and the target becomes 12:00:00, giving an 80
                    // minute delay. When the hour is already a multiple of three, x is 3 and no
                    // hour is added, so the target is the start of the current hour.
                    int x = 3 - hour % 3;
                    if (x == 3) {
                        delayTime.add(11, 0);
                    } else {
                        delayTime.add(11, x);
                    }
                    // Fields 12 and 13 are MINUTE and SECOND; zeroing them snaps the target to the
                    // top of the chosen hour.
                    delayTime.set(12, 0);
                    delayTime.set(13, 0);
                    long delay = delayTime.getTimeInMillis() - currentTime.getTimeInMillis();
                    Q0.e_2 triggers = new Q0.e_2();
                    Q0.c_2 constraints = new Q0.c_2(0);
                    constraints.a = 1;
                    constraints.f = -1L;
                    constraints.g = -1L;
                    new HashSet();
                    constraints.b = false;
                    constraints.c = false;
                    // The second group of assignments repeats the first. The values that reach
                    // builder.b.j are a = 1, b through e false, f and g -1, and h the fresh
                    // triggers object.
                    constraints.a = 1;
                    constraints.d = false;
                    constraints.e = false;
                    constraints.h = triggers;
                    constraints.f = -1L;
                    constraints.g = -1L;
                    // The builder is created with TimeUnit.HOURS, while the computed delay is
                    // given separately in milliseconds through c().
                    Q0.w_2 builder = (Q0.u_2) new Q0.u_2(TimeUnit.HOURS).c(delay, TimeUnit.MILLISECONDS);
                    builder.b.j = constraints;
                    Q0.v_2 request = (Q0.v_2) builder.a();
                    R0.k_2 workManager = R0.k_2.v(context);
                    // Both branches submit under the same name with the same argument 1, so they
                    // target one named entry rather than creating two.
                    new R0.e_2(workManager, "hourly_notification_work", 1, Collections.singletonList(request))
                            .v();
                    Log.e("NotificationUtil", "scheduleHourlyNotification: ");
                } else {
                    Calendar delayTime2 = Calendar.getInstance();
                    // Field 6 is DAY_OF_YEAR. Adding one day and then setting 7:00:00 targets
                    // seven o'clock on the following calendar day.
                    delayTime2.add(6, 1);
                    delayTime2.set(11, 7);
                    delayTime2.set(12, 0);
                    delayTime2.set(13, 0);
                    long delay2 = delayTime2.getTimeInMillis() - currentTime.getTimeInMillis();
                    Q0.e_2 triggers2 = new Q0.e_2();
                    Q0.c_2 constraints2 = new Q0.c_2(0);
                    constraints2.a = 1;
                    constraints2.f = -1L;
                    constraints2.g = -1L;
                    new HashSet();
                    constraints2.b = false;
                    constraints2.c = false;
                    constraints2.a = 1;
                    constraints2.d = false;
                    constraints2.e = false;
                    constraints2.h = triggers2;
                    constraints2.f = -1L;
                    constraints2.g = -1L;
                    Q0.w_2 builder2 = (Q0.u_2) new Q0.u_2(TimeUnit.HOURS).c(delay2, TimeUnit.MILLISECONDS);
                    builder2.b.j = constraints2;
                    Q0.v_2 request2 = (Q0.v_2) builder2.a();
                    R0.k_2 workManager2 = R0.k_2.v(context);
                    new R0.e_2(workManager2, "hourly_notification_work", 1, Collections.singletonList(request2))
                            .v();
                    Log.e("NotificationUtil", "scheduleHourlyNotification: not day");
                }
                return unit;
            }
            default: {
                T5.b_2 interceptor2 = NotificationUtil.interceptor;
                R0.k_2 workManager3 = R0.k_2.v(context);
                // No delay or name is computed here. The a1.b_2 gets the same object that
                // scheduling uses and is passed to that object's e.i.
                a1.b_2 cancelWork = new a1.b_2(workManager3, 1);
                workManager3.e.i(cancelWork);
                return unit;
            }
        }
    }
}
