package work.systemjob;

import worklog.WorkLogger;

import android.content.ComponentName;
import android.content.Context;

import androidx.work.impl.background.systemjob.SystemJobService;

public final class JobServiceComponent {

    public static final String TAG = WorkLogger.tag("SystemJobInfoConverter");

    public final ComponentName component;

    /**
     * Application context avoids holding a caller's activity or service; only its package name is
     * used here.
     */
    public JobServiceComponent(Context context) {
        context = context.getApplicationContext();
        this.component = new ComponentName(context, SystemJobService.class);
    }

}
