/*
 * Exposes twenty-two views of the fragment_exit layout as public final fields and inflates that
 * layout through two static methods. The constructor takes the root followed by the views in field
 * order. It hands the root to ViewDataBinding with a null component and zero observed fields, then
 * assigns each view to its field.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import com.velmelix.weather.iweather.weatheriphone.R;

public abstract class ExpandedCardBinding extends ViewDataBinding {

    public final FrameLayout frameLayout;

    public final TextView btnNo2;

    public final TextView btnNo22;

    public final TextView btnYes2;

    public final TextView btnYes22;

    /**
     * The star images arrive in name order, fiveStar, fourStar, oneStar, threeStar, twoStar, not
     * in numeric order, so code that picks them by number must map names itself.
     */
    public final ImageView fiveStar;

    public final ImageView fourStar;

    public final LinearLayout topActionLayout;

    public final LinearLayout middleActionLayout;

    public final LinearLayout bottomActionLayout;

    public final ImageView oneStar;

    public final RelativeLayout rlGoSt;

    public final RelativeLayout rlGomain;

    public final RelativeLayout rightPanel;

    public final RelativeLayout rlRatePro;

    public final LinearLayout statusLayout;

    public final RelativeLayout actionPanel;

    public final ImageView threeStar;

    public final ImageView twoStar;

    public final View topDivider;

    public final View middleDivider;

    public final View bottomDivider;
    public static final int noIdValue = 0;

    /**
     * Many parameters share a type, such as the TextViews btnNo2, btnNo22, btnYes2 and btnYes22,
     * the five star ImageViews and the three divider Views. A positional slip among them still
     * compiles and binds one view under another name.
     */
    public ExpandedCardBinding(View root, FrameLayout frameLayout, TextView btnNo2, TextView btnNo22, TextView btnYes2, TextView btnYes22, ImageView fiveStar, ImageView fourStar, LinearLayout topActionLayout, LinearLayout middleActionLayout, LinearLayout bottomActionLayout, ImageView oneStar, RelativeLayout rlGoSt, RelativeLayout rlGomain, RelativeLayout rightPanel, RelativeLayout rlRatePro, LinearLayout statusLayout, RelativeLayout actionPanel, ImageView threeStar, ImageView twoStar, View topDivider, View middleDivider, View bottomDivider) {
        super(null, root, 0);
        this.frameLayout = frameLayout;
        this.btnNo2 = btnNo2;
        this.btnNo22 = btnNo22;
        this.btnYes2 = btnYes2;
        this.btnYes22 = btnYes22;
        this.fiveStar = fiveStar;
        this.fourStar = fourStar;
        this.topActionLayout = topActionLayout;
        this.middleActionLayout = middleActionLayout;
        this.bottomActionLayout = bottomActionLayout;
        this.oneStar = oneStar;
        this.rlGoSt = rlGoSt;
        this.rlGomain = rlGomain;
        this.rightPanel = rightPanel;
        this.rlRatePro = rlRatePro;
        this.statusLayout = statusLayout;
        this.actionPanel = actionPanel;
        this.threeStar = threeStar;
        this.twoStar = twoStar;
        this.topDivider = topDivider;
        this.middleDivider = middleDivider;
        this.bottomDivider = bottomDivider;
    }

    public static ExpandedCardBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // The one-argument form below passes a null parent and false, so its returned root is not
        // attached and gets no parent layout params.
        return inflateInternal(inflater, R.layout.fragment_exit, root, attachToRoot, null);
    }

    public static ExpandedCardBinding inflate(LayoutInflater inflater) {
        return inflateInternal(inflater, R.layout.fragment_exit, null, false, null);
    }
}
