/*
 * Maps the inflated settings screen onto typed fields in one pass: mapBindings fills a 29-slot
 * array, the private constructor casts each slot into its final field, and slot 0, the root
 * ConstraintLayout, becomes container. No data is bound, so dirtyFlags alone drives the rebind
 * cycle: invalidateAll sets it to 1 and asks for a rebind, executeBindings clears it, and
 * hasPendingBindings reports whether a rebind is still due.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.velmelix.weather.iweather.weatheriphone.R;

/**
 * Views of the settings screen (fragment_setting). The root carries the id container.
 */
public class SettingBinding extends ViewDataBinding {

    /**
     * Id-to-slot table for the 28 named views; slots 1 to 28 follow the order listed, and slot 0
     * is left for the root, which has no entry here.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.adsAll, 1);
        sViewsWithIds.put(R.id.iapClick, 2);
        sViewsWithIds.put(R.id.imgPhoto1, 3);
        sViewsWithIds.put(R.id.imgPhoto2, 4);
        sViewsWithIds.put(R.id.imgPhoto3, 5);
        sViewsWithIds.put(R.id.imgPhoto4, 6);
        sViewsWithIds.put(R.id.llBack, 7);
        sViewsWithIds.put(R.id.privacyApp, 8);
        sViewsWithIds.put(R.id.rateApp2, 9);
        sViewsWithIds.put(R.id.rlFeedback, 10);
        sViewsWithIds.put(R.id.rlPressure, 11);
        sViewsWithIds.put(R.id.rlRate, 12);
        sViewsWithIds.put(R.id.rlReward, 13);
        sViewsWithIds.put(R.id.rlTabStarts, 14);
        sViewsWithIds.put(R.id.rlTemp, 15);
        sViewsWithIds.put(R.id.rlWidget, 16);
        sViewsWithIds.put(R.id.rlWind, 17);
        sViewsWithIds.put(R.id.settingsList, 18);
        sViewsWithIds.put(R.id.share, 19);
        sViewsWithIds.put(R.id.switchFullScreen, 20);
        sViewsWithIds.put(R.id.switchTimeFormat, 21);
        sViewsWithIds.put(R.id.tvAppTheme, 22);
        sViewsWithIds.put(R.id.tvLanguage, 23);
        sViewsWithIds.put(R.id.tvPressureUnit, 24);
        sViewsWithIds.put(R.id.tvPro, 25);
        sViewsWithIds.put(R.id.tvSpeedUnit, 26);
        sViewsWithIds.put(R.id.tvTabStart, 27);
        sViewsWithIds.put(R.id.tvTempUnit, 28);
    }

    public final RelativeLayout adsAll;
    public final ConstraintLayout container;
    public final RelativeLayout iapClick;
    public final ImageView imgPhoto1;
    public final ImageView imgPhoto2;
    public final ImageView imgPhoto3;
    public final ImageView imgPhoto4;
    public final LinearLayout llBack;
    public final RelativeLayout privacyApp;
    public final RelativeLayout rateApp2;
    public final RelativeLayout rlFeedback;
    public final RelativeLayout rlPressure;
    public final RelativeLayout rlRate;
    public final LinearLayout rlReward;
    public final RelativeLayout rlTabStarts;
    public final RelativeLayout rlTemp;
    public final RelativeLayout rlWidget;
    public final RelativeLayout rlWind;
    public final LinearLayout settingsList;
    public final RelativeLayout share;
    public final SwitchCompat switchFullScreen;
    public final SwitchCompat switchTimeFormat;
    public final TextView tvAppTheme;
    public final TextView tvLanguage;
    public final TextView tvPressureUnit;
    public final TextView tvPro;
    public final TextView tvSpeedUnit;
    public final TextView tvTabStart;
    public final TextView tvTempUnit;
    private long dirtyFlags;

    public SettingBinding(View root) {
        // 29 is the root in slot 0 plus 28 ids; the size must be above the highest slot, 28, or
        // that view has no slot to land in.
        this(root, mapBindings(null, root, 29, null, sViewsWithIds));
    }

    private SettingBinding(View root, Object[] bindings) {
        super((Object) null, root, 0);
        adsAll = (RelativeLayout) bindings[1];
        // Slot 0 is the root view itself, so container and getRoot() are the same
        // ConstraintLayout.
        container = (ConstraintLayout) bindings[0];
        iapClick = (RelativeLayout) bindings[2];
        imgPhoto1 = (ImageView) bindings[3];
        imgPhoto2 = (ImageView) bindings[4];
        imgPhoto3 = (ImageView) bindings[5];
        imgPhoto4 = (ImageView) bindings[6];
        llBack = (LinearLayout) bindings[7];
        privacyApp = (RelativeLayout) bindings[8];
        rateApp2 = (RelativeLayout) bindings[9];
        rlFeedback = (RelativeLayout) bindings[10];
        rlPressure = (RelativeLayout) bindings[11];
        rlRate = (RelativeLayout) bindings[12];
        rlReward = (LinearLayout) bindings[13];
        rlTabStarts = (RelativeLayout) bindings[14];
        rlTemp = (RelativeLayout) bindings[15];
        rlWidget = (RelativeLayout) bindings[16];
        rlWind = (RelativeLayout) bindings[17];
        settingsList = (LinearLayout) bindings[18];
        share = (RelativeLayout) bindings[19];
        switchFullScreen = (SwitchCompat) bindings[20];
        switchTimeFormat = (SwitchCompat) bindings[21];
        tvAppTheme = (TextView) bindings[22];
        tvLanguage = (TextView) bindings[23];
        tvPressureUnit = (TextView) bindings[24];
        tvPro = (TextView) bindings[25];
        tvSpeedUnit = (TextView) bindings[26];
        tvTabStart = (TextView) bindings[27];
        tvTempUnit = (TextView) bindings[28];
        ((ConstraintLayout) bindings[0]).setTag(null);
        // With the plain tag on container cleared, the binding is stored on the root under the
        // library's own tag key.
        setRootTag(root);
        // Starts with a rebind pending; executeBindings only clears the flag, since no view here
        // gets a value from the binding.
        invalidateAll();
    }

    public static SettingBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Inflates fragment_setting through the app's mapper; with attachToRoot true the screen is
        // added to root.
        return inflateInternal(inflater, R.layout.fragment_setting, root, attachToRoot, null);
    }

    public static SettingBinding inflate(LayoutInflater inflater) {
        return inflateInternal(inflater, R.layout.fragment_setting, null, false, null);
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Read under the same lock that invalidateAll and executeBindings write under.
            return dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        // Outside the lock: the rebind is only requested here and runs later.
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // There are no variables to set: every id and value is ignored and true is still returned.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed (0 fields were passed to super), so no change ever leads to a
        // rebind.
        return false;
    }
}
