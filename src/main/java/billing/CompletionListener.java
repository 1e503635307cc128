package billing;

import com.velmelix.weather.iweather.weatheriphone.extension.AppPreferences;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.velmelix.weather.iweather.weatheriphone.MainActivity;

/**
 * Kind 7: told when MainTask 0's remote config fetch ends. A fetch that succeeded stores the
 * remote "hide_vn" switch as the preference "hideVNRemote" that the forecast pages and
 * LocationHandler read; a failed one leaves the stored value.
 */
public final class CompletionListener implements OnCompleteListener<Boolean> {
    public final MainActivity activity;
    public final int kind;

    public CompletionListener(MainActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onComplete(Task<Boolean> task) {
        FirebaseRemoteConfig remoteConfig = activity.remoteConfig;
        if (task.isSuccessful() && remoteConfig != null) {
            new AppPreferences(activity, 17).u.edit().putBoolean("hideVNRemote", remoteConfig.getBoolean("hide_vn")).apply();
        }
    }
}
