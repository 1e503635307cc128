/*
 * Turns a root view into its ViewDataBinding. The id passed to getDataBinder is mapped through the static
 * layoutIds table to a case number from 1 to 23, and that case checks the view's tag string before
 * building its binding class. Ids missing from the table give null, while a known id with a
 * missing or mismatched tag throws. Cases 1 to 19 hand the whole root view to the binding
 * constructor; cases 20 to 23 unpack child views by index, store the binding on the root view and
 * set its dirty flags before calling requestRebind. collectDependencies adds the androidx base adapters
 * mapper, and the view-array getDataBinder never returns a binding.
 */
package com.velmelix.weather.iweather.weatheriphone;

import app.binding.CardHeaderBindingImpl;
import app.binding.ChatRowBindingImpl;
import app.binding.CounterBindingImpl;
import app.binding.DetailPanelBindingImpl;
import app.binding.DualIconBindingImpl;
import app.binding.SettingBinding;
import app.binding.StartBinding;
import app.binding.ViewDayBinding;
import app.binding.ViewHoursBinding;
import app.binding.DailyItemBinding;
import app.binding.HourlyItemBinding;
import app.binding.ListFooterBindingImpl;
import app.binding.MultiIconGridBindingImpl;
import app.binding.PagerBinding;
import app.binding.ProfileItemBindingImpl;
import app.binding.QuadIconBindingImpl;
import app.binding.RecyclerBindingImpl;
import app.binding.ScrollTextBinding;
import app.binding.SearchBinding;
import app.binding.TextTripleBindingImpl;
import app.binding.WeatherDetailBinding;
import app.binding.WeatherItemBinding;
import app.binding.WebBinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Maps each id that getDataBinder accepts to its case number from 1 to 23, and 0 is never stored.
     * SparseIntArray.get returns 0 for an absent key, and getDataBinder treats any value of 0 or less as not
     * handled.
     */
    public static final SparseIntArray layoutIds;

    static {
        // The initial capacity of 23 equals the number of entries put below, so the array never
        // has to grow.
        SparseIntArray sparseIntArray = new SparseIntArray(23);
        layoutIds = sparseIntArray;
        // For example, getDataBinder called with the id R.layout.activity_main reads 1 here, then accepts only a view
        // tagged "layout/activity_main_0" and builds a DetailPanelBindingImpl for it.
        sparseIntArray.put(R.layout.activity_main, 1);
        sparseIntArray.put(R.layout.dialog_permession, 2);
        sparseIntArray.put(R.layout.dialog_tab_start, 3);
        sparseIntArray.put(R.layout.dialog_temp_unit, 4);
        sparseIntArray.put(R.layout.dialog_unit_perssure, 5);
        sparseIntArray.put(R.layout.dialog_unit_wind, 6);
        sparseIntArray.put(R.layout.dialog_yes, 7);
        sparseIntArray.put(R.layout.fragment_exit, 8);
        sparseIntArray.put(R.layout.fragment_home, 9);
        sparseIntArray.put(R.layout.fragment_location, 10);
        sparseIntArray.put(R.layout.fragment_main, 11);
        sparseIntArray.put(R.layout.fragment_map, 12);
        sparseIntArray.put(R.layout.fragment_remove_ad, 13);
        sparseIntArray.put(R.layout.fragment_setting, 14);
        sparseIntArray.put(R.layout.fragment_start, 15);
        sparseIntArray.put(R.layout.fragment_view_day, 16);
        sparseIntArray.put(R.layout.fragment_view_hours, 17);
        sparseIntArray.put(R.layout.item_detail_day, 18);
        sparseIntArray.put(R.layout.item_detail_hours, 19);
        sparseIntArray.put(R.layout.item_location, 20);
        sparseIntArray.put(R.layout.item_search, 21);
        sparseIntArray.put(R.layout.item_tab_start, 22);
        // The last entry, case 23, pairs with the "layout/progress_dialog_view_0" tag and builds a
        // ListFooterBindingImpl.
        sparseIntArray.put(R.layout.progress_dialog_view, 23);
    }

    @Override
    public final List<DataBinderMapper> collectDependencies() {
        // The single dependency is the base adapters mapper, so the list is sized for one element.
        ArrayList arrayList = new ArrayList(1);
        arrayList.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return arrayList;
    }

    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // An id that is not in the table reads as 0 here, and the method returns null without
        // inspecting the view at all.
        int localizedLayoutId = layoutIds.get(layoutId);
        if (localizedLayoutId <= 0) {
            return null;
        }
        // The tag check comes before the switch, so any known id on an untagged view fails here
        // with a RuntimeException instead of reaching a case.
        Object tag = view.getTag();
        if (tag == null) {
            throw new RuntimeException("view must have a tag");
        }
        // Each case accepts one exact tag string. Any other tag, even one that belongs to another
        // case, throws IllegalArgumentException with the received tag joined to the message by
        // string concatenation. For example, case 7 given "layout/fragment_home_0" throws
        // instead of returning the case 9 binding.
        switch (localizedLayoutId) {
            case 1:
                if ("layout/activity_main_0".equals(tag)) {
                    // Cases 1 to 19 pass only the root view to the binding constructor and return
                    // the result directly.
                    return new DetailPanelBindingImpl(view);
                }
                throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
            case 2:
                if ("layout/dialog_permession_0".equals(tag)) {
                    return new TextTripleBindingImpl(view);
                }
                throw new IllegalArgumentException("The tag for dialog_permession is invalid. Received: " + tag);
            case 3:
                if ("layout/dialog_tab_start_0".equals(tag)) {
                    return new RecyclerBindingImpl(view);
                }
                throw new IllegalArgumentException("The tag for dialog_tab_start is invalid. Received: " + tag);
            case 4:
                if ("layout/dialog_temp_unit_0".equals(tag)) {
                    return new DualIconBindingImpl(view);
                }
                throw new IllegalArgumentException("The tag for dialog_temp_unit is invalid. Received: " + tag);
            case 5:
                if ("layout/dialog_unit_perssure_0".equals(tag)) {
                    return new MultiIconGridBindingImpl(view);
                }
                throw new IllegalArgumentException("The tag for dialog_unit_perssure is invalid. Received: " + tag);
            case 6:
                if ("layout/dialog_unit_wind_0".equals(tag)) {
                    return new QuadIconBindingImpl(view);
                }
                throw new IllegalArgumentException("The tag for dialog_unit_wind is invalid. Received: " + tag);
            case 7:
                if ("layout/dialog_yes_0".equals(tag)) {
                    return new CounterBindingImpl(view);
                }
                throw new IllegalArgumentException("The tag for dialog_yes is invalid. Received: " + tag);
            case 8:
                if ("layout/fragment_exit_0".equals(tag)) {
                    return new WeatherItemBinding(view);
                }
                throw new IllegalArgumentException("The tag for fragment_exit is invalid. Received: " + tag);
            case 9:
                if ("layout/fragment_home_0".equals(tag)) {
                    return new WeatherDetailBinding(view);
                }
                throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
            case 10:
                if ("layout/fragment_location_0".equals(tag)) {
                    return new SearchBinding(view);
                }
                throw new IllegalArgumentException("The tag for fragment_location is invalid. Received: " + tag);
            case 11:
                if ("layout/fragment_main_0".equals(tag)) {
                    return new PagerBinding(view);
                }
                throw new IllegalArgumentException("The tag for fragment_main is invalid. Received: " + tag);
            case 12:
                if ("layout/fragment_map_0".equals(tag)) {
                    return new WebBinding(view);
                }
                throw new IllegalArgumentException("The tag for fragment_map is invalid. Received: " + tag);
            case 13:
                if ("layout/fragment_remove_ad_0".equals(tag)) {
                    return new ScrollTextBinding(view);
                }
                throw new IllegalArgumentException("The tag for fragment_remove_ad is invalid. Received: " + tag);
            case 14:
                if ("layout/fragment_setting_0".equals(tag)) {
                    return new SettingBinding(view);
                }
                throw new IllegalArgumentException("The tag for fragment_setting is invalid. Received: " + tag);
            case 15:
                if ("layout/fragment_start_0".equals(tag)) {
                    return new StartBinding(view);
                }
                throw new IllegalArgumentException("The tag for fragment_start is invalid. Received: " + tag);
            case 16:
                if ("layout/fragment_view_day_0".equals(tag)) {
                    return new ViewDayBinding(view);
                }
                throw new IllegalArgumentException("The tag for fragment_view_day is invalid. Received: " + tag);
            case 17:
                if ("layout/fragment_view_hours_0".equals(tag)) {
                    return new ViewHoursBinding(view);
                }
                throw new IllegalArgumentException("The tag for fragment_view_hours is invalid. Received: " + tag);
            case 18:
                if ("layout/item_detail_day_0".equals(tag)) {
                    return new DailyItemBinding(view);
                }
                throw new IllegalArgumentException("The tag for item_detail_day is invalid. Received: " + tag);
            case 19:
                if ("layout/item_detail_hours_0".equals(tag)) {
                    return new HourlyItemBinding(view);
                }
                throw new IllegalArgumentException("The tag for item_detail_hours is invalid. Received: " + tag);
            case 20:
                if ("layout/item_location_0".equals(tag)) {
                    // Binds the tagged child views, then schedules the first full rebind.
                    Object[] views = ProfileItemBindingImpl.mapViews(view, 4, ProfileItemBindingImpl.viewIdMap);
                    // Slots are read by position from the array that mapViews returns for four views: 0
                    // is the RelativeLayout, 1 the RoundedImageView, 2 the TextView and 3 the
                    // ImageView. The constructor takes them in a different order, so a change to
                    // the slot layout means changing both the casts and the argument order.
                    RoundedImageView roundedImage = (RoundedImageView) views[1];
                    ImageView image = (ImageView) views[3];
                    RelativeLayout layout = (RelativeLayout) views[0];
                    TextView text = (TextView) views[2];
                    ProfileItemBindingImpl binding = new ProfileItemBindingImpl(view, roundedImage, image, layout, text);
                    // The flags are first set to -1L, with every bit on, and they are narrowed to
                    // 1L only after the binding is stored on the view.
                    binding.dirtyFlags = -1L;
                    // Clears the plain tag on rowContainer. The binding itself is saved on view
                    // under a keyed tag, and setTag(int, Object) keeps that apart from the plain
                    // tag checked above.
                    binding.rowContainer.setTag(null);
                    view.setTag(R.id.dataBinding, binding);
                    // The write to dirtyFlags is made while holding the binding's own monitor.
                    synchronized (binding) {
                        binding.dirtyFlags = 1L;
                    }
                    // requestRebind runs last, after the flags are 1 and the binding can be reached through
                    // the view's keyed tag.
                    binding.requestRebind();
                    return binding;
                }
                throw new IllegalArgumentException("The tag for item_location is invalid. Received: " + tag);
            case 21:
                if ("layout/item_search_0".equals(tag)) {
                    // Case 21 reads five slots: 0 is the root RelativeLayout, 1 and 4 are plain
                    // views, and 2 is the TextView. They reach the constructor as layout, text,
                    // the slot 4 view and the slot 1 view.
                    Object[] views = ChatRowBindingImpl.mapViews(view, 5, ChatRowBindingImpl.viewIdMap);
                    ImageView image = (ImageView) views[3];
                    RelativeLayout layout = (RelativeLayout) views[0];
                    TextView text = (TextView) views[2];
                    View lowerView = (View) views[4];
                    View upperView = (View) views[1];
                    // The steps that follow match case 20: all flags on, rowContainer's tag cleared,
                    // the keyed tag set, flags set to 1 under the lock, then requestRebind.
                    ChatRowBindingImpl binding = new ChatRowBindingImpl(view, layout, text, lowerView, upperView);
                    binding.dirtyFlags = -1L;
                    binding.rowContainer.setTag(null);
                    view.setTag(R.id.dataBinding, binding);
                    synchronized (binding) {
                        binding.dirtyFlags = 1L;
                    }
                    binding.requestRebind();
                    return binding;
                }
                throw new IllegalArgumentException("The tag for item_search is invalid. Received: " + tag);
            case 22:
                if ("layout/item_tab_start_0".equals(tag)) {
                    // Case 22 uses the same five-slot layout as case 21, but with a
                    // ConstraintLayout at slot 0 and the ImageView at slot 2, and it passes all
                    // five views to the constructor.
                    Object[] views = CardHeaderBindingImpl.mapViews(view, 5, CardHeaderBindingImpl.viewIdMap);
                    ImageView image = (ImageView) views[2];
                    ConstraintLayout layout = (ConstraintLayout) views[0];
                    TextView text = (TextView) views[3];
                    View lowerView = (View) views[4];
                    View upperView = (View) views[1];
                    CardHeaderBindingImpl binding = new CardHeaderBindingImpl(view, image, layout, text, lowerView, upperView);
                    binding.dirtyFlags = -1L;
                    binding.contentLayout.setTag(null);
                    view.setTag(R.id.dataBinding, binding);
                    synchronized (binding) {
                        binding.dirtyFlags = 1L;
                    }
                    binding.requestRebind();
                    return binding;
                }
                throw new IllegalArgumentException("The tag for item_tab_start is invalid. Received: " + tag);
            case 23:
                if ("layout/progress_dialog_view_0".equals(tag)) {
                    Object[] views = ListFooterBindingImpl.mapViews(view, 5, ListFooterBindingImpl.viewIdMap);
                    ProgressBar progressBar = (ProgressBar) views[4];
                    LinearLayout layout = (LinearLayout) views[0];
                    RelativeLayout innerLayout = (RelativeLayout) views[1];
                    TextView firstText = (TextView) views[2];
                    TextView secondText = (TextView) views[3];
                    // Only the root LinearLayout from slot 0 is passed to this constructor; the
                    // setup steps after it match case 20.
                    ListFooterBindingImpl binding = new ListFooterBindingImpl(view, layout);
                    binding.dirtyFlags = -1L;
                    binding.rootLayout.setTag(null);
                    view.setTag(R.id.dataBinding, binding);
                    synchronized (binding) {
                        binding.dirtyFlags = 1L;
                    }
                    binding.requestRebind();
                    return binding;
                }
                throw new IllegalArgumentException("The tag for progress_dialog_view is invalid. Received: " + tag);
            // Reached only if layoutIds holds a value outside 1 to 23, since every value the table
            // now stores has its own case.
            default:
                return null;
        }
    }

    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] viewArr, int layoutId) {
        // An empty array returns null before the table is consulted.
        if (viewArr.length == 0) {
            return null;
        }
        // Only the first view's tag is checked. A known id with an untagged first view throws, and
        // an unknown id is not checked at all.
        if (layoutIds.get(layoutId) > 0 && viewArr[0].getTag() == null) {
            throw new RuntimeException("view must have a tag");
        }
        // Every other path also ends in null, so this mapper never builds a binding from a view
        // array.
        return null;
    }

    // No layout here binds variables, and DataBindingUtil.bind(View), the one caller of
    // getLayoutId, is not used; both lookups find nothing.
    @Override
    public int getLayoutId(String tag) {
        return 0;
    }

    @Override
    public String convertBrIdToString(int localId) {
        return null;
    }
}
