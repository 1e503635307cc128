/*
 * Holds the views of one forecast page as final fields, set once in the constructor, so callers
 * read them directly instead of searching the view tree. The subclass supplies every view except
 * layoutVisition, which the constructor looks up itself after super has stored root. The static
 * inflate methods go through the data binding mapper, which builds the concrete binding for
 * fragment_home and returns it typed as this class. This base adds no rebind logic of its own; any
 * binding work belongs to the subclass.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.velmelix.weather.iweather.weatheriphone.R;
import com.velmelix.weather.iweather.weatheriphone.customview.SunPathView;
import com.velmelix.weather.iweather.weatheriphone.extension.ColorSeekBar;
import com.velmelix.weather.iweather.weatheriphone.extension.InterceptingNestedScrollView;
import com.velmelix.weather.iweather.weatheriphone.extension.InterceptingRecyclerView;

import viewbinding.IncludedLayoutBinding;

/**
 * Views of one forecast page (fragment_home). WeatherDetailBinding passes them in the order of
 * the parameters below; contentBinding holds the included wind card.
 */
public abstract class DetailBindingBase extends ViewDataBinding {

    public static final int layoutVersion = 0;
    public final ColorSeekBar uvSeekBar;
    public final TextView btnTry;
    public final ImageView ivBg;
    public final ImageView ivLocation;
    public final ImageView sunIcon;
    public final RelativeLayout lauyoutRain;
    public final LinearLayout layoutDay;
    public final RelativeLayout layoutFeel;
    public final LinearLayout layoutFooter;
    public final RelativeLayout layoutHu;
    public final RelativeLayout layoutSun;
    public final RelativeLayout layoutToday;
    public final RelativeLayout layoutUv;
    /**
     * A binding object rather than a View, so the card's views are reached through its fields.
     */
    public final IncludedLayoutBinding contentBinding;
    public final LinearLayout layoutZone3;
    public final LinearLayout layoutZone4;
    public final LinearLayout layoutZone6;
    public final InterceptingNestedScrollView scrollView;
    public final ProgressBar progressBar;
    public final RecyclerView dailyRecycler;
    public final InterceptingRecyclerView hourlyRecycler;
    public final TextView cityNameText;
    public final TextView descriptionText;
    public final TextView feelsLikeLabel;
    public final TextView feelsLikeValue;
    public final TextView humidityLabel;
    public final TextView locationText;
    public final TextView humidityValue;
    public final TextView tvNoNetwork;
    public final TextView precipitationLabel;
    public final TextView precipitationValue;
    public final TextView summaryText;
    public final TextView sunSubText;
    public final TextView sunTimeText;
    public final TextView sunTitleText;
    public final TextView temperatureSummary;
    public final TextView temperatureText;
    public final TextView adviceText;
    public final TextView uvLabel;
    public final TextView uvValue;
    public final TextView visibilityLabel;
    public final TextView visibilityValue;
    public final LinearLayout viewFull;
    public final View contentBackground;
    public final LinearLayout viewSmall;
    public final SunPathView viewSun;
    public final View viewTop;
    public final WebView webviewWindy;
    public final LinearLayout windy;
    public final View windy2;
    /** The visibility card; no constructor slot holds it, so it is found by its id. */
    public final RelativeLayout layoutVisition;

    /**
     * Takes root and 50 views by position only. Twenty-one TextViews run in a row from
     * cityNameText to visibilityValue, and several RelativeLayout and LinearLayout parameters sit
     * side by side, so passing two of them in swapped order still compiles but leaves each field
     * holding the other's view.
     */
    public DetailBindingBase(View root, ColorSeekBar uvSeekBar, TextView btnTry, ImageView ivBg,
            ImageView ivLocation, ImageView sunIcon, RelativeLayout lauyoutRain, LinearLayout layoutDay,
            RelativeLayout layoutFeel, LinearLayout layoutFooter, RelativeLayout layoutHu,
            RelativeLayout layoutSun, RelativeLayout layoutToday, RelativeLayout layoutUv,
            IncludedLayoutBinding contentBinding, LinearLayout layoutZone3, LinearLayout layoutZone4,
            LinearLayout layoutZone6, InterceptingNestedScrollView scrollView, ProgressBar progressBar,
            RecyclerView dailyRecycler, InterceptingRecyclerView hourlyRecycler, TextView cityNameText,
            TextView descriptionText, TextView feelsLikeLabel, TextView feelsLikeValue,
            TextView humidityLabel, TextView locationText, TextView humidityValue, TextView tvNoNetwork,
            TextView precipitationLabel, TextView precipitationValue, TextView summaryText,
            TextView sunSubText, TextView sunTimeText, TextView sunTitleText, TextView temperatureSummary,
            TextView temperatureText, TextView adviceText, TextView uvLabel, TextView uvValue,
            TextView visibilityLabel, TextView visibilityValue, LinearLayout viewFull,
            View contentBackground, LinearLayout viewSmall, SunPathView viewSun, View viewTop,
            WebView webviewWindy, LinearLayout windy, View windy2) {
        // No binding component and 0 observed fields, so this base registers no field listeners.
        super((Object) null, root, 0);
        // Arguments are stored exactly as given; a null argument stays in its final field for the
        // binding's whole life.
        this.uvSeekBar = uvSeekBar;
        this.btnTry = btnTry;
        this.ivBg = ivBg;
        this.ivLocation = ivLocation;
        this.sunIcon = sunIcon;
        this.lauyoutRain = lauyoutRain;
        this.layoutDay = layoutDay;
        this.layoutFeel = layoutFeel;
        this.layoutFooter = layoutFooter;
        this.layoutHu = layoutHu;
        this.layoutSun = layoutSun;
        this.layoutToday = layoutToday;
        this.layoutUv = layoutUv;
        this.contentBinding = contentBinding;
        this.layoutZone3 = layoutZone3;
        this.layoutZone4 = layoutZone4;
        this.layoutZone6 = layoutZone6;
        this.scrollView = scrollView;
        this.progressBar = progressBar;
        this.dailyRecycler = dailyRecycler;
        this.hourlyRecycler = hourlyRecycler;
        this.cityNameText = cityNameText;
        this.descriptionText = descriptionText;
        this.feelsLikeLabel = feelsLikeLabel;
        this.feelsLikeValue = feelsLikeValue;
        this.humidityLabel = humidityLabel;
        this.locationText = locationText;
        this.humidityValue = humidityValue;
        this.tvNoNetwork = tvNoNetwork;
        this.precipitationLabel = precipitationLabel;
        this.precipitationValue = precipitationValue;
        this.summaryText = summaryText;
        this.sunSubText = sunSubText;
        this.sunTimeText = sunTimeText;
        this.sunTitleText = sunTitleText;
        this.temperatureSummary = temperatureSummary;
        this.temperatureText = temperatureText;
        this.adviceText = adviceText;
        this.uvLabel = uvLabel;
        this.uvValue = uvValue;
        this.visibilityLabel = visibilityLabel;
        this.visibilityValue = visibilityValue;
        this.viewFull = viewFull;
        this.contentBackground = contentBackground;
        this.viewSmall = viewSmall;
        this.viewSun = viewSun;
        this.viewTop = viewTop;
        this.webviewWindy = webviewWindy;
        this.windy = windy;
        this.windy2 = windy2;
        // Runs after super, so root is the inflated page; findViewById checks root and every
        // descendant and returns null when none has the layoutVisition id, which would leave this
        // final field null.
        this.layoutVisition = root.findViewById(R.id.layoutVisition);
    }

    /**
     * With attachToRoot true the page is added to root, yet the returned binding still describes
     * the page itself, not root.
     */
    public static DetailBindingBase inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // The mapper's binding for fragment_home must extend this class, since the generic result
        // is cast to it on return.
        return inflateInternal(inflater, R.layout.fragment_home, root, attachToRoot, null);
    }

    public static DetailBindingBase inflate(LayoutInflater inflater) {
        // With no parent, the page is inflated detached and the layout params its root declares in
        // XML are not applied.
        return inflateInternal(inflater, R.layout.fragment_home, null, false, null);
    }
}
