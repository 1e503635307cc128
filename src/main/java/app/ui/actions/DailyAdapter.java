/*
 * Fills each row of a daily forecast list from one DailyForecast in items. onCreateViewHolder() inflates a row
 * layout, checks that every child view it needs is present, and wraps those views in a
 * ContentBinding inside a DayViewHolder. onBindViewHolder() parses the forecast date to get a weekday label and
 * colours the bar and the minimum text by the style chosen at construction. It then formats both
 * temperatures through the user's TemperatureFormatter settings and picks icons from the maximum
 * temperature and the sky value. getItemCount() returns the size of the caller's items list, so row count and
 * order come from that list.
 */
package app.ui.actions;

import config.TemperatureFormatter;
import views.ContentBinding;
import app.ui.callbacks.PageLoader;
import weather.DailyForecast;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.velmelix.weather.iweather.weatheriphone.R;
import com.velmelix.weather.iweather.weatheriphone.extension.AppExtensionsKt;
import com.velmelix.weather.iweather.weatheriphone.extension.ViewExtensions;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.IntRange;

public final class DailyAdapter extends RecyclerView.Adapter {
    public final Context context;
    /**
     * Holds DailyForecast elements; onBindViewHolder() casts each one, so any other element type fails with
     * ClassCastException when its row is bound.
     */
    public final ArrayList items;
    /**
     * 0 and 1 each select their own colour pair in onBindViewHolder(); every other value selects a third pair.
     */
    public final int style;
    public final PageLoader listener;

    /**
     * The list reference is stored as given, not copied, so changes the caller makes to it show up
     * on the next bind.
     */
    public DailyAdapter(Context context, ArrayList items, int style, PageLoader listener) {
        this.context = context;
        this.items = items;
        this.style = style;
        this.listener = listener;
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    /** A row tap (DispatchAction kind 1) runs the listener, which opens the day screen. */
    public final Object action() {
        return this.listener.invoke();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        // The holder must come from onCreateViewHolder(); any other holder type fails this cast.
        DayViewHolder dayViewHolder = (DayViewHolder) viewHolder;

        DailyForecast dailyForecast = (DailyForecast) this.items.get(position);
        String date = dailyForecast.getDate();
        // A new formatter is built on every bind; it uses the default time zone, so the date
        // becomes local midnight of that day.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
        Date parse;
        try {
            // parse(String) needs only a leading match, so text after the date is ignored; a
            // malformed date throws ParseException and ends the bind.
            parse = simpleDateFormat.parse(date);
        } catch (ParseException exception) {
            // The checked exception leaves onBindViewHolder() unchanged, and no row content has been set at this
            // point.
            throw sneakyThrow(exception);
        }
        Context context = this.context;
        // May return null; the next line checks for null before reading dateFormat.
        TemperatureFormatter pref = TemperatureFormatter.get(context);
        if (Intrinsics.areEqual(pref != null ? pref.dateFormat : null, "DD/MM/y")) {
            // EEE gives the short weekday name in the default locale.
            SimpleDateFormat simpleDateFormat2 = new SimpleDateFormat("EEE");
            dayViewHolder.binding.tvDay.setText(simpleDateFormat2.format(parse));
        } else {
            SimpleDateFormat simpleDateFormat3 = new SimpleDateFormat("EEE");
            dayViewHolder.binding.tvDay.setText(simpleDateFormat3.format(parse));
        }
        int style = this.style;
        // Example: style 0 takes the final else branch, style 1 the inner else, and style 2 the
        // first pair of colours.
        if (style != 0) {
            if (style != 1) {
                dayViewHolder.binding.viewBar.setBackgroundColor(Color.parseColor("#E65D636B"));
                dayViewHolder.binding.tvMinTemperature.setTextColor(Color.parseColor("#B7E0EA"));
            } else {
                dayViewHolder.binding.tvMinTemperature.setTextColor(Color.parseColor("#A0ADE6"));
                dayViewHolder.binding.viewBar.setBackgroundColor(Color.parseColor("#404C67"));
            }
        } else {
            dayViewHolder.binding.viewBar.setBackgroundColor(Color.parseColor("#CC279FD9"));
            dayViewHolder.binding.tvMinTemperature.setTextColor(Color.parseColor("#6AD7FF"));
        }

        dayViewHolder.binding.tvMaxTemperature.setText(new StringBuilder().append(TemperatureFormatter.get(context).format(dailyForecast.getMaxTemperature())).append((char) 176).toString());
        // Both temperatures go through the same formatter call with char 176, the degree sign, as
        // the suffix; TemperatureFormatter.get is called again for each.
        String minTemperature = new StringBuilder().append(TemperatureFormatter.get(context).format(dailyForecast.getMinTemperature())).append((char) 176).toString();
        dayViewHolder.binding.tvMinTemperature.setText(minTemperature);
        // This overwrites the weekday text set above, so it must stay after that step; only the
        // first row is labelled today.
        if (position == 0) {
            dayViewHolder.binding.tvDay.setText(context.getString(R.string.today));
        }
        // The raw getMaxTemperature() value is compared here, not the formatted text. Example: 36
        // passes this first test and gets the hot icon. Between 34 and 0 the choice follows each
        // IntRange built from its bounds, and any value that no branch claims falls through to the
        // medium icon.
        if (dailyForecast.getMaxTemperature() > 34) {
            dayViewHolder.binding.ivTemperature.setImageResource(R.drawable.ic_temperature_hot);
        } else if (new IntRange(26, 34).contains(dailyForecast.getMaxTemperature())) {
            dayViewHolder.binding.ivTemperature.setImageResource(R.drawable.ic_temperature_bright);
        } else if (new IntRange(20, 25).contains(dailyForecast.getMaxTemperature())) {
            dayViewHolder.binding.ivTemperature.setImageResource(R.drawable.ic_temperature_medium);
        } else if (new IntRange(10, 19).contains(dailyForecast.getMaxTemperature())) {
            dayViewHolder.binding.ivTemperature.setImageResource(R.drawable.ic_temperature_cloudy);
        } else if (new IntRange(0, 9).contains(dailyForecast.getMaxTemperature())) {
            dayViewHolder.binding.ivTemperature.setImageResource(R.drawable.ic_temperature_snow);
        } else if (dailyForecast.getMaxTemperature() < 0) {
            dayViewHolder.binding.ivTemperature.setImageResource(R.drawable.ic_temperature_snow_heavy);
        } else {
            dayViewHolder.binding.ivTemperature.setImageResource(R.drawable.ic_temperature_medium);
        }
        int skyIcon = AppExtensionsKt.getWeatherIconRes(dailyForecast.getSky());
        TextView textView = dayViewHolder.binding.tvPrecipitation;
        // Precipitation shows only with the raining_small sky icon and a probability above 40.
        // Example: 41 shows 41%, while 40 hides the text.
        if (skyIcon == R.drawable.raining_small) {
            if (dailyForecast.getPrecipitationProbability() > 40) {
                textView.setText(dailyForecast.getPrecipitationProbability() + "%");
                ViewExtensions.visible(textView);
            } else {
                ViewExtensions.gone(textView);
            }
        } else {
            ViewExtensions.gone(textView);
        }
        // Loads the same sky drawable that was used for the test above into ivWeather, using
        // tvDay's context.
        com.bumptech.glide.Glide.with(dayViewHolder.binding.tvDay.getContext()).load(AppExtensionsKt.getWeatherIconRes(dailyForecast.getSky())).into(dayViewHolder.binding.ivWeather);
        View view = dayViewHolder.binding.root;
        Intrinsics.checkNotNullExpressionValue(view, "getRoot(...)");
        // A click on the whole row goes to DispatchAction with this adapter and 1; the value 300
        // is passed through to setOnSafeClick.
        ViewExtensions.setOnSafeClick(view, 300, new DispatchAction(this, 1));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        // attachToRoot is false, so the parent supplies layout parameters but the view is not
        // added to it here.
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_daily, viewGroup, false);
        // Tracks the id of the view currently looked up, for the error message below.
        int missingId = R.id.ivWeather;
        ImageView ivWeather = (ImageView) ViewBindings.findChildViewById(view, R.id.ivWeather);
        if (ivWeather != null) {
            missingId = R.id.ivTemperature;
            ImageView ivTemperature = (ImageView) ViewBindings.findChildViewById(view, R.id.ivTemperature);
            if (ivTemperature != null) {
                missingId = R.id.layoutDayTemps;
                // This LinearLayout is only checked for presence; it is not kept in the binding.
                if ((LinearLayout) ViewBindings.findChildViewById(view, R.id.layoutDayTemps) != null) {
                    missingId = R.id.tvPrecipitation;
                    TextView tvPrecipitation = (TextView) ViewBindings.findChildViewById(view, R.id.tvPrecipitation);
                    if (tvPrecipitation != null) {
                        missingId = R.id.tvMaxTemperature;
                        TextView tvMaxTemperature = (TextView) ViewBindings.findChildViewById(view, R.id.tvMaxTemperature);
                        if (tvMaxTemperature != null) {
                            missingId = R.id.tvMinTemperature;
                            TextView tvMinTemperature = (TextView) ViewBindings.findChildViewById(view, R.id.tvMinTemperature);
                            if (tvMinTemperature != null) {
                                missingId = R.id.tvDay;
                                TextView tvDay = (TextView) ViewBindings.findChildViewById(view, R.id.tvDay);
                                if (tvDay != null) {
                                    missingId = R.id.viewTop;
                                    View viewBar = ViewBindings.findChildViewById(view, R.id.viewTop);
                                    if (viewBar != null) {
                                        // The inflated root must be a RelativeLayout, or this cast
                                        // throws.
                                        ContentBinding binding = new ContentBinding((RelativeLayout) view, ivWeather,
                                                ivTemperature, tvPrecipitation, tvMaxTemperature, tvMinTemperature,
                                                tvDay, viewBar);
                                        return new DayViewHolder(binding);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // missingId holds the first id whose lookup failed. Example: if only ivTemperature is
        // absent, the message names its resource.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    // Propagates a checked exception unchanged without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so no check runs and the checked exception propagates. The
        // RuntimeException return type lets callers write throw sneakyThrow(e), which marks the
        // end of control flow.
        throw (T) thrown;
    }
}
