/*
 * Holds the three TextViews of the dialog_permession layout and inflates that layout through two
 * static methods. The constructor hands the root to ViewDataBinding with a null component and zero
 * observed fields, then stores btnNext, btnNo and btnPrivacy. All three share a type, so swapped
 * arguments still compile.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import com.velmelix.weather.iweather.weatheriphone.R;

public abstract class TextTripleBinding extends ViewDataBinding {

    public final TextView btnNext;
    public static final int noIdValue = 0;

    public final TextView btnNo;

    public final TextView btnPrivacy;

    public TextTripleBinding(View root, TextView btnNext, TextView btnNo, TextView btnPrivacy) {
        super(null, root, 0);
        this.btnNext = btnNext;
        this.btnNo = btnNo;
        this.btnPrivacy = btnPrivacy;
    }

    public static TextTripleBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflateInternal(inflater, R.layout.dialog_permession, root, attachToRoot, null);
    }

    public static TextTripleBinding inflate(LayoutInflater inflater) {
        return inflateInternal(inflater, R.layout.dialog_permession, null, false, null);
    }
}
