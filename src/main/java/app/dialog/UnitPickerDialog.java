/*
 * Builds one of four unit-choice dialog bodies, chosen by an integer type fixed at construction: a
 * saved-location list (type 1), a temperature pair (type 2), a four-row speed list (type 3) and a
 * five-row pressure grid (type 0, and the default of the three-argument constructor). The
 * constructor inflates the matching data-binding layout and keeps both the binding and its root
 * view. createView hands back that root, and onViewCreated casts the binding back to the same
 * layout class, marks the currently stored unit and attaches a handler to each row.
 * TemperatureSelector and SpeedSelector, used as row handlers, write the chosen unit, dismiss this
 * dialog and then run callback.
 */
package app.dialog;

import com.velmelix.weather.iweather.weatheriphone.R;

import app.binding.DualIconBinding;
import app.binding.MultiIconGridBinding;
import app.binding.QuadIconBinding;
import app.binding.RecyclerBinding;
import app.ui.actions.DispatchAction;
import app.ui.actions.TabAdapter;
import app.ui.callbacks.SettingAction;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velmelix.weather.iweather.weatheriphone.extension.AppExtensionsKt;
import com.velmelix.weather.iweather.weatheriphone.extension.ViewExtensions;

import java.util.ArrayList;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import standin.databinding.DataBindingUtilMapper;

public final class UnitPickerDialog extends WidthScaledDialog {
    /**
     * Typed as the common base so one field can hold all four layouts; onViewCreated relies on
     * type to know which binding subclass it really holds.
     */
    public final ViewDataBinding binding;
    /**
     * Root of the inflated layout; createView returns it unchanged for every type.
     */
    public final View root;
    /**
     * Run by TemperatureSelector and SpeedSelector after they store a choice and dismiss; the
     * two-argument constructor stores a SettingAction here.
     */
    public final Function0 callback;
    /**
     * Selects both layout and behaviour: 1 is the location list, 2 temperature, 3 speed, and 0 the
     * pressure grid.
     */
    public final int type;

    /**
     * Always builds the saved-location list, so type is fixed at 1 whatever the caller passes.
     */
    public UnitPickerDialog(Context context, SettingAction callback) {
        super(context);
        this.type = 1;
        this.callback = callback;
        LayoutInflater layoutInflater = LayoutInflater.from(context);
        DataBinderMapperImpl dataBinderMapperImpl = DataBindingUtilMapper.sMapper();
        // Inflated with no parent and not attached, so the root only enters the dialog when
        // createView returns it.
        RecyclerBinding recyclerBinding = (RecyclerBinding) DataBindingUtil.inflate(layoutInflater, R.layout.dialog_tab_start, null, false, null);
        Intrinsics.checkNotNullExpressionValue(recyclerBinding, "inflate(...)");
        this.binding = recyclerBinding;
        View view = recyclerBinding.getRoot();
        Intrinsics.checkNotNullExpressionValue(view, "getRoot(...)");
        this.root = view;
    }

    /**
     * The third argument becomes type: 2 and 3 pick the temperature and speed layouts, and every
     * other value falls through to the default pressure grid and is kept as its type, 0.
     */
    public UnitPickerDialog(Context context, Function0 callback, int requestedType) {
        super(context);
        DataBinderMapperImpl dataBinderMapperImpl;
        this.type = requestedType == 2 || requestedType == 3 ? requestedType : 0;
        this.callback = callback;
        // default is written first but still runs only when no case matches.
        switch (requestedType) {
            default:
                LayoutInflater layoutInflater = LayoutInflater.from(context);
                dataBinderMapperImpl = DataBindingUtilMapper.sMapper();
                MultiIconGridBinding multiIconGridBinding = (MultiIconGridBinding) DataBindingUtil.inflate(layoutInflater, R.layout.dialog_unit_perssure, null, false, null);
                Intrinsics.checkNotNullExpressionValue(multiIconGridBinding, "inflate(...)");
                this.binding = multiIconGridBinding;
                View view = multiIconGridBinding.getRoot();
                Intrinsics.checkNotNullExpressionValue(view, "getRoot(...)");
                this.root = view;
                break;
            case 2:
                LayoutInflater layoutInflater3 = LayoutInflater.from(context);
                dataBinderMapperImpl = DataBindingUtilMapper.sMapper();
                DualIconBinding dualIconBinding = (DualIconBinding) DataBindingUtil.inflate(layoutInflater3, R.layout.dialog_temp_unit, null, false, null);
                Intrinsics.checkNotNullExpressionValue(dualIconBinding, "inflate(...)");
                this.binding = dualIconBinding;
                View view3 = dualIconBinding.getRoot();
                Intrinsics.checkNotNullExpressionValue(view3, "getRoot(...)");
                this.root = view3;
                break;
            case 3:
                LayoutInflater layoutInflater4 = LayoutInflater.from(context);
                dataBinderMapperImpl = DataBindingUtilMapper.sMapper();
                QuadIconBinding quadIconBinding = (QuadIconBinding) DataBindingUtil.inflate(layoutInflater4, R.layout.dialog_unit_wind, null, false, null);
                Intrinsics.checkNotNullExpressionValue(quadIconBinding, "inflate(...)");
                this.binding = quadIconBinding;
                View view4 = quadIconBinding.getRoot();
                Intrinsics.checkNotNullExpressionValue(view4, "getRoot(...)");
                this.root = view4;
                break;
        }
    }

    /**
     * Runs callback; DispatchAction calls it when a location row is picked, then dismisses.
     */
    public final Object action() {
        return this.callback.invoke();
    }

    @Override
    public final View createView() {
        // Every branch returns the same root, so the switch never changes the result; the view was
        // already chosen in the constructor.
        int i = this.type;
        View view = this.root;
        switch (i) {
            default:
                return view;
            case 1:
                return view;
            case 2:
                return view;
            case 3:
                return view;
        }
    }

    @Override
    public final void onViewCreated() {
        // Each branch casts binding to the class that the matching constructor case inflated, so
        // type and layout must stay paired.
        int i = this.type;
        ViewDataBinding binding = this.binding;
        switch (i) {
            // Pressure grid: all five checkmarks are hidden first, then the one whose string
            // equals the stored pressure setting is shown. For a stored "kPa" only ivStart3 ends
            // visible, and a value matching none of the five leaves every mark hidden.
            case 0:
                MultiIconGridBinding multiIconGridBinding = (MultiIconGridBinding) binding;
                ImageView imageView = multiIconGridBinding.ivStart;
                Intrinsics.checkNotNullExpressionValue(imageView, "ivStart");
                ViewExtensions.makeInvisible(imageView);
                ImageView imageView2 = multiIconGridBinding.ivStart2;
                Intrinsics.checkNotNullExpressionValue(imageView2, "ivStart2");
                ViewExtensions.makeInvisible(imageView2);
                ImageView imageView3 = multiIconGridBinding.ivStart3;
                Intrinsics.checkNotNullExpressionValue(imageView3, "ivStart3");
                ViewExtensions.makeInvisible(imageView3);
                ImageView imageView4 = multiIconGridBinding.ivStart4;
                Intrinsics.checkNotNullExpressionValue(imageView4, "ivStart4");
                ViewExtensions.makeInvisible(imageView4);
                ImageView imageView5 = multiIconGridBinding.ivStart5;
                Intrinsics.checkNotNullExpressionValue(imageView5, "ivStart5");
                ViewExtensions.makeInvisible(imageView5);
                // The setting is read again for each comparison; areEqual also handles a null
                // result without throwing.
                if (Intrinsics.areEqual(AppExtensionsKt.getUserSettings(getContext(), getContext().getString(R.string.pressure_unit)), "bar")) {
                    ImageView imageView6 = multiIconGridBinding.ivStart;
                    Intrinsics.checkNotNullExpressionValue(imageView6, "ivStart");
                    ViewExtensions.show(imageView6);
                }
                if (Intrinsics.areEqual(AppExtensionsKt.getUserSettings(getContext(), getContext().getString(R.string.pressure_unit)), "Pa")) {
                    Intrinsics.checkNotNullExpressionValue(imageView2, "ivStart2");
                    ViewExtensions.show(imageView2);
                }
                if (Intrinsics.areEqual(AppExtensionsKt.getUserSettings(getContext(), getContext().getString(R.string.pressure_unit)), "kPa")) {
                    Intrinsics.checkNotNullExpressionValue(imageView3, "ivStart3");
                    ViewExtensions.show(imageView3);
                }
                if (Intrinsics.areEqual(AppExtensionsKt.getUserSettings(getContext(), getContext().getString(R.string.pressure_unit)), "atm")) {
                    Intrinsics.checkNotNullExpressionValue(imageView4, "ivStart4");
                    ViewExtensions.show(imageView4);
                }
                if (Intrinsics.areEqual(AppExtensionsKt.getUserSettings(getContext(), getContext().getString(R.string.pressure_unit)), "mm Hg")) {
                    Intrinsics.checkNotNullExpressionValue(imageView5, "ivStart5");
                    ViewExtensions.show(imageView5);
                }
                // The five rows get PressureUnitAction with indexes 0 to 4 in the order listed
                // here; that index is all the action receives to tell which row fired.
                RelativeLayout relativeLayout = multiIconGridBinding.layoutMeter;
                Intrinsics.checkNotNullExpressionValue(relativeLayout, "layoutMeter");
                ViewExtensions.setDebouncedTouchListener(relativeLayout, 200L, new PressureUnitAction(this, 0));
                RelativeLayout relativeLayout2 = multiIconGridBinding.layoutKiloMeter;
                Intrinsics.checkNotNullExpressionValue(relativeLayout2, "layoutKiloMeter");
                ViewExtensions.setDebouncedTouchListener(relativeLayout2, 200L, new PressureUnitAction(this, 1));
                RelativeLayout relativeLayout3 = multiIconGridBinding.layoutMph;
                Intrinsics.checkNotNullExpressionValue(relativeLayout3, "layoutMph");
                ViewExtensions.setDebouncedTouchListener(relativeLayout3, 200L, new PressureUnitAction(this, 2));
                RelativeLayout relativeLayout4 = multiIconGridBinding.layoutBft;
                Intrinsics.checkNotNullExpressionValue(relativeLayout4, "layoutBft");
                ViewExtensions.setDebouncedTouchListener(relativeLayout4, 200L, new PressureUnitAction(this, 3));
                RelativeLayout relativeLayout5 = multiIconGridBinding.layoutKt;
                Intrinsics.checkNotNullExpressionValue(relativeLayout5, "layoutKt");
                ViewExtensions.setDebouncedTouchListener(relativeLayout5, 200L, new PressureUnitAction(this, 4));
                break;
            // Location list: the saved locations are read once when the view is created and handed
            // to TabAdapter, with a DispatchAction on this dialog as its item callback.
            case 1:
                Context context = getContext();
                Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
                ArrayList savedLocations = AppExtensionsKt.getSavedLocations(getContext());
                DispatchAction dispatchAction = new DispatchAction(this, 4);
                TabAdapter tabAdapter = new TabAdapter(context, savedLocations, dispatchAction);
                ((RecyclerBinding) binding).recyclerList.setAdapter(tabAdapter);
                break;
            case 2:
                // Logs the raw stored temperature unit; the null check on context3 guards only
                // this log string, while the comparisons below call getString directly.
                StringBuilder sb = new StringBuilder("init2 ");
                Context context2 = getContext();
                Context context3 = getContext();
                sb.append(AppExtensionsKt.getUserSettings(context2, context3 != null ? context3.getString(R.string.temperature_unit) : null));
                Log.i("dasdasdasdasdsadsxxxx", sb.toString());
                // Exactly one of the two marks ends visible: "°C" shows ivStart, and any other
                // non-empty value, such as "°F", shows ivStart2.
                DualIconBinding dualIconBinding = (DualIconBinding) binding;
                // An unset (empty) temperature unit is shown as Celsius.
                if (Intrinsics.areEqual(AppExtensionsKt.getUserSettings(getContext(), getContext().getString(R.string.temperature_unit)), "°C") || AppExtensionsKt.getUserSettings(getContext(), getContext().getString(R.string.temperature_unit)).length() == 0) {
                    ImageView imageView7 = dualIconBinding.ivStart;
                    Intrinsics.checkNotNullExpressionValue(imageView7, "ivStart");
                    ViewExtensions.show(imageView7);
                    ImageView imageView8 = dualIconBinding.ivStart2;
                    Intrinsics.checkNotNullExpressionValue(imageView8, "ivStart2");
                    ViewExtensions.makeInvisible(imageView8);
                } else {
                    ImageView imageView9 = dualIconBinding.ivStart;
                    Intrinsics.checkNotNullExpressionValue(imageView9, "ivStart");
                    ViewExtensions.makeInvisible(imageView9);
                    ImageView imageView10 = dualIconBinding.ivStart2;
                    Intrinsics.checkNotNullExpressionValue(imageView10, "ivStart2");
                    ViewExtensions.show(imageView10);
                }
                // Row index 0 makes TemperatureSelector write "°C" and index 1 makes it write
                // "°F".
                RelativeLayout relativeLayout6 = dualIconBinding.layoutCelsius;
                Intrinsics.checkNotNullExpressionValue(relativeLayout6, "layoutCelsius");
                ViewExtensions.setDebouncedTouchListener(relativeLayout6, 200L, new TemperatureSelector(this, 0));
                RelativeLayout relativeLayout7 = dualIconBinding.layoutFahrenheit;
                Intrinsics.checkNotNullExpressionValue(relativeLayout7, "layoutFahrenheit");
                ViewExtensions.setDebouncedTouchListener(relativeLayout7, 200L, new TemperatureSelector(this, 1));
                break;
            // Speed rows, reached for type 3: the same hide-then-show pattern as the pressure grid
            // over four marks, compared against "m/s", "km/h", "mph" and "bft", which are the
            // exact strings SpeedSelector writes.
            default:
                QuadIconBinding quadIconBinding = (QuadIconBinding) binding;
                ImageView imageView11 = quadIconBinding.ivStart;
                Intrinsics.checkNotNullExpressionValue(imageView11, "ivStart");
                ViewExtensions.makeInvisible(imageView11);
                ImageView imageView12 = quadIconBinding.ivStart2;
                Intrinsics.checkNotNullExpressionValue(imageView12, "ivStart2");
                ViewExtensions.makeInvisible(imageView12);
                ImageView imageView13 = quadIconBinding.ivStart3;
                Intrinsics.checkNotNullExpressionValue(imageView13, "ivStart3");
                ViewExtensions.makeInvisible(imageView13);
                ImageView imageView14 = quadIconBinding.ivStart4;
                Intrinsics.checkNotNullExpressionValue(imageView14, "ivStart4");
                ViewExtensions.makeInvisible(imageView14);
                if (Intrinsics.areEqual(AppExtensionsKt.getUserSettings(getContext(), getContext().getString(R.string.wind_speed_unit)), "m/s")) {
                    ImageView imageView15 = quadIconBinding.ivStart;
                    Intrinsics.checkNotNullExpressionValue(imageView15, "ivStart");
                    ViewExtensions.show(imageView15);
                }
                if (Intrinsics.areEqual(AppExtensionsKt.getUserSettings(getContext(), getContext().getString(R.string.wind_speed_unit)), "km/h")) {
                    Intrinsics.checkNotNullExpressionValue(imageView12, "ivStart2");
                    ViewExtensions.show(imageView12);
                }
                if (Intrinsics.areEqual(AppExtensionsKt.getUserSettings(getContext(), getContext().getString(R.string.wind_speed_unit)), "mph")) {
                    Intrinsics.checkNotNullExpressionValue(imageView13, "ivStart3");
                    ViewExtensions.show(imageView13);
                }
                if (Intrinsics.areEqual(AppExtensionsKt.getUserSettings(getContext(), getContext().getString(R.string.wind_speed_unit)), "bft")) {
                    Intrinsics.checkNotNullExpressionValue(imageView14, "ivStart4");
                    ViewExtensions.show(imageView14);
                }
                // SpeedSelector indexes 0 to 3 map to "m/s", "km/h", "mph" and "bft" in the order
                // of these rows, matching the marks shown above.
                RelativeLayout relativeLayout8 = quadIconBinding.layoutMeter;
                Intrinsics.checkNotNullExpressionValue(relativeLayout8, "layoutMeter");
                ViewExtensions.setDebouncedTouchListener(relativeLayout8, 200L, new SpeedSelector(this, 0));
                RelativeLayout relativeLayout9 = quadIconBinding.layoutKiloMeter;
                Intrinsics.checkNotNullExpressionValue(relativeLayout9, "layoutKiloMeter");
                ViewExtensions.setDebouncedTouchListener(relativeLayout9, 200L, new SpeedSelector(this, 1));
                RelativeLayout relativeLayout10 = quadIconBinding.layoutMph;
                Intrinsics.checkNotNullExpressionValue(relativeLayout10, "layoutMph");
                ViewExtensions.setDebouncedTouchListener(relativeLayout10, 200L, new SpeedSelector(this, 2));
                RelativeLayout relativeLayout11 = quadIconBinding.layoutBft;
                Intrinsics.checkNotNullExpressionValue(relativeLayout11, "layoutBft");
                ViewExtensions.setDebouncedTouchListener(relativeLayout11, 200L, new SpeedSelector(this, 3));
                break;
        }
    }
}
