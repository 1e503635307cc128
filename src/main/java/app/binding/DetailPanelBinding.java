/*
 * Exposes four views of the activity_main layout: the btnResume and viewShowOpenApp texts and two
 * containers. Two static methods inflate that layout. The constructor stores each argument in its
 * matching field after handing the root to ViewDataBinding with a null component and zero observed
 * fields.
 */
package app.binding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import com.velmelix.weather.iweather.weatheriphone.R;

public abstract class DetailPanelBinding extends ViewDataBinding {

    public final TextView btnResume;

    public final RelativeLayout layoutResume;

    /**
     * In DetailPanelBindingImpl, cardLayout receives mapping slot 0, the view whose tag that
     * constructor clears.
     */
    public final ConstraintLayout cardLayout;

    public final TextView viewShowOpenApp;
    public static final int noIdValue = 0;

    /**
     * btnResume and viewShowOpenApp are both TextView and passed positionally, so swapping the
     * arguments compiles but shows each text in the other view.
     */
    public DetailPanelBinding(View root, TextView btnResume, RelativeLayout layoutResume, ConstraintLayout cardLayout, TextView viewShowOpenApp) {
        super(null, root, 0);
        this.btnResume = btnResume;
        this.layoutResume = layoutResume;
        this.cardLayout = cardLayout;
        this.viewShowOpenApp = viewShowOpenApp;
    }

    public static DetailPanelBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflateInternal(inflater, R.layout.activity_main, root, attachToRoot, null);
    }

    public static DetailPanelBinding inflate(LayoutInflater inflater) {
        return inflateInternal(inflater, R.layout.activity_main, null, false, null);
    }
}
