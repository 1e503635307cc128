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

/**
 * Holds twenty-two child views. Every field is final and set once in the constructor, so the
 * binding never swaps views afterwards.
 */
public abstract class ExpandedCardBinding extends ViewDataBinding {

    public final FrameLayout frameLayout;

    public final TextView titleText;

    public final TextView subtitleText;

    public final TextView captionText;

    public final TextView footerText;

    public final ImageView badgeIcon;

    public final ImageView avatarIcon;

    public final LinearLayout topActionLayout;

    public final LinearLayout middleActionLayout;

    public final LinearLayout bottomActionLayout;

    public final ImageView linkIcon;

    public final RelativeLayout leftPanel;

    public final RelativeLayout centerPanel;

    public final RelativeLayout rightPanel;

    public final RelativeLayout footerPanel;

    public final LinearLayout statusLayout;

    public final RelativeLayout actionPanel;

    public final ImageView thumbnailIcon;

    public final ImageView closeIcon;

    public final View topDivider;

    public final View middleDivider;

    public final View bottomDivider;
    /**
     * Compile-time constant, so code that reads it inlines 0 and must be recompiled if it changes.
     */
    public static final int noIdValue = 0;

    /**
     * Twenty-two positional arguments, in field order. Several types repeat: five ImageView, five
     * RelativeLayout, four TextView, four LinearLayout and three View. A swap within one type
     * compiles and binds the wrong view.
     */
    public ExpandedCardBinding(View root, FrameLayout frameLayout, TextView titleText, TextView subtitleText, TextView captionText, TextView footerText, ImageView badgeIcon, ImageView avatarIcon, LinearLayout topActionLayout, LinearLayout middleActionLayout, LinearLayout bottomActionLayout, ImageView linkIcon, RelativeLayout leftPanel, RelativeLayout centerPanel, RelativeLayout rightPanel, RelativeLayout footerPanel, LinearLayout statusLayout, RelativeLayout actionPanel, ImageView thumbnailIcon, ImageView closeIcon, View topDivider, View middleDivider, View bottomDivider) {
        super(null, root, 0);
        this.frameLayout = frameLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.captionText = captionText;
        this.footerText = footerText;
        this.badgeIcon = badgeIcon;
        this.avatarIcon = avatarIcon;
        this.topActionLayout = topActionLayout;
        this.middleActionLayout = middleActionLayout;
        this.bottomActionLayout = bottomActionLayout;
        this.linkIcon = linkIcon;
        this.leftPanel = leftPanel;
        this.centerPanel = centerPanel;
        this.rightPanel = rightPanel;
        this.footerPanel = footerPanel;
        this.statusLayout = statusLayout;
        this.actionPanel = actionPanel;
        this.thumbnailIcon = thumbnailIcon;
        this.closeIcon = closeIcon;
        this.topDivider = topDivider;
        this.middleDivider = middleDivider;
        this.bottomDivider = bottomDivider;
    }

    public static ExpandedCardBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflateInternal(inflater, R.layout.fragment_exit, root, attachToRoot, null);
    }

    public static ExpandedCardBinding inflate(LayoutInflater inflater) {
        return inflateInternal(inflater, R.layout.fragment_exit, null, false, null);
    }
}
