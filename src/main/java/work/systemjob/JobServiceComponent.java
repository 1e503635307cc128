/*
 * Builds the ComponentName for WorkManager's SystemJobService and exposes a prefixed log tag for
 * the job info converter.
 */
package work.systemjob;

import androidx.work.Logger;

import android.content.ComponentName;
import android.content.Context;

import androidx.work.impl.background.systemjob.SystemJobService;

public final class JobServiceComponent {

    public static final String TAG = Logger.tagWithPrefix("SystemJobInfoConverter");

    public final ComponentName component;

    public JobServiceComponent(Context context) {
        // The component is built from the application context, so it names the app's package
        // whatever kind of context was passed in.
        context = context.getApplicationContext();
        this.component = new ComponentName(context, SystemJobService.class);
    }

}
