/*
 * Binds one of three row kinds in a recycler list, chosen by the fixed mode: cities, daily
 * forecasts or hourly forecasts. onCreateViewHolder inflates a mode-specific binding and wraps it
 * in the matching holder, and onBindViewHolder casts that holder and the item at the position back
 * to the same kinds, so both switches must stay in step with each other and with what items holds.
 * Every forecast row formats its numbers through the TemperatureFormatter instance for the
 * context, picks colours from AppFlags.themeState and gets a debounced click handler.
 */
package app.ui.actions;

import app.binding.ChatRowBinding;
import app.binding.DailyItemBinding;
import app.binding.HourlyItemBinding;
import app.main.DismissClickListener;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.RecyclerView.ViewHolder;

import com.bumptech.glide.Glide;

import com.velmelix.weather.iweather.weatheriphone.R;
import com.velmelix.weather.iweather.weatheriphone.extension.AppExtensionsKt;
import com.velmelix.weather.iweather.weatheriphone.extension.AppFlags;
import com.velmelix.weather.iweather.weatheriphone.extension.ViewExtensions;

import config.TemperatureFormatter;

import kotlin.jvm.functions.Function0;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import standin.databinding.DataBindingUtilMapper;

import weather.City;
import weather.DailyForecast;
import weather.HourlyForecast;

public final class WeatherListAdapter extends RecyclerView.Adapter {
	/** 0: daily forecasts, 1: hourly forecasts, otherwise cities. */
	public final int mode;
	public final Context context;
	/**
	 * Read by position only; in city mode both getItemCount and onBindViewHolder cast it to
	 * ArrayList, so city lists must be ArrayLists.
	 */
	public final List items;
	public final Function0 listener;

	/**
	 * Always city mode; taking an ArrayList guarantees the casts made for that mode.
	 */
	public WeatherListAdapter(Context context, ArrayList<City> items, Function0 listener)
	{
		super();
		this.mode = 2;
		this.context = context;
		this.items = items;
		this.listener = listener;
	}

	/**
	 * Both branches store the same three values, and mode 0 falls into the default one. Any mode
	 * other than 0 or 1 makes a city list, so items must then be an ArrayList.
	 */
	public WeatherListAdapter(Context context, List items, DismissClickListener listener, int mode)
	{
		super();
		this.mode = mode;
		switch(mode)
		{
			default:
				this.context = context;
				this.items = items;
				this.listener = listener;
				break;

			case 1:
				this.context = context;
				this.items = items;
				this.listener = listener;
				break;

		}
	}

	/** Runs the listener; DispatchAction and ClickAction call it on a row click. */
	public final Object action()
	{
		return this.listener.invoke();
	}

	@Override
	public final int getItemCount()
	{
		switch(this.mode)
		{
			default:
				return ((ArrayList) this.items).size();

			case 0:
				return this.items.size();

			case 1:
				return this.items.size();

		}
	}

	@Override
	public final void onBindViewHolder(ViewHolder viewHolder, int position)
	{
		switch(this.mode)
		{
			default:
			{
				City item = (City)((ArrayList) items).get(position);
				// Holder must be the CityViewHolder that onCreateViewHolder makes in city mode.
				ChatRowBinding binding2 = ((CityViewHolder)viewHolder).binding;

				binding2.locationText.setText(item.getCityName());
				View view = binding2.viewPin2;
				// Holders are reused, so the pin is hidden explicitly on every other position;
				// only the first city shows it.
				if (position == 0) {
					ViewExtensions.show(view);
				}
				else {
					ViewExtensions.hide(view);
				}
				View root = binding2.getRoot();
				// Clicks are debounced with an interval of 300 and hand this adapter and the bound
				// City to ClickAction.
				ViewExtensions.setDebouncedClickListener(root, 300L, new ClickAction(this, 0, item));
				break;
			}

			case 0:
			{
				Context context = this.context;
				DailyForecast item = (DailyForecast)items.get(position);
				DailyItemBinding binding = ((DailyViewHolder)viewHolder).binding;
				Object parse;
				try {
					// Dates must be yyyy-MM-dd; a ParseException is rethrown unchecked through
					// sneakyThrow and stops the bind.
					parse = new SimpleDateFormat("yyyy-MM-dd").parse(item.getDate());
				} catch (ParseException e) {
					throw sneakyThrow(e);
				}
				Object dateFormat = TemperatureFormatter.getInstance(context).dateFormat;
				// The DD/MM/y setting puts the day before the month name (EEE dd MMM), any other
				// value puts it after (EEE MMM dd); both use the default locale.
				if (Objects.equals(dateFormat, "DD/MM/y")) {
					SimpleDateFormat simpleDateFormat = new SimpleDateFormat("EEE dd MMM");
					binding.tvDate.setText(simpleDateFormat.format(parse));
				}
				else {
					SimpleDateFormat simpleDateFormat2 = new SimpleDateFormat("EEE MMM dd");
					binding.tvDate.setText(simpleDateFormat2.format(parse));
				}
				TextView humidity = binding.tvHumidity;
				Double averageHumidity = item.getAverageHumidity();
				Objects.requireNonNull(averageHumidity);
				double doubleValue = averageHumidity;
				StringBuilder sb = new StringBuilder();
				// The cast truncates, so an average humidity of 67.8 shows as 67%; a null value
				// throws NullPointerException.
				StringBuilder sb2 = sb.append((int)doubleValue);
				StringBuilder sb3 = sb2.append("%");
				String string = sb3.toString();
				humidity.setText(string);
				Double precipitation = item.getPrecipitation();
				Objects.requireNonNull(precipitation);
				double doubleValue2 = precipitation;
				// Above 0.1 the amount is appended after a dash with an mm suffix, so 2.5 adds -
				// 2.5 mm; at 0.1 or less only the probability with % is shown.
				if (doubleValue2 > 0.1D) {
					TextView textView = binding.tvRain;
					String precipString = item.getPrecipitationProbability() + "%" + " - " + item.getPrecipitation() + " mm";
					textView.setText(precipString);
				}
				else {
					TextView textView2 = binding.tvRain;
					String s3 = item.getPrecipitationProbability() + "%";
					textView2.setText(s3);
				}
				String formatTimeString = AppExtensionsKt.formatTimeString((Context)context, item.getSunset());
				binding.tvSunset.setText(formatTimeString);
				StringBuilder stringBuilder = new StringBuilder(" ");
				// Produces ' min°-max°', for example ' 12°-20°' after conversion; if getInstance
				// returns null, StringBuilder writes null in place of each number.
				TemperatureFormatter temperatureFormatter = TemperatureFormatter.getInstance(context);
				Integer r;
				if (temperatureFormatter != null) {
					Integer minTemperature = item.getMinTemperature();
					Objects.requireNonNull(minTemperature);
					r = temperatureFormatter.convertTemperature(minTemperature.intValue());
				}
				else {
					r = null;
				}
				StringBuilder stringBuilder2 = stringBuilder.append(r);
				StringBuilder stringBuilder3 = stringBuilder2.append("\u00B0-");
				TemperatureFormatter temperatureFormatter2 = TemperatureFormatter.getInstance(context);
				Integer r2;
				if (temperatureFormatter2 != null) {
					Integer maxTemperature = item.getMaxTemperature();
					Objects.requireNonNull(maxTemperature);
					r2 = temperatureFormatter2.convertTemperature(maxTemperature.intValue());
				}
				else {
					r2 = null;
				}
				StringBuilder stringBuilder4 = stringBuilder3.append(r2);
				String tempText = stringBuilder4.append('\u00B0').toString();
				binding.tvTempRange.setText(tempText);
				binding.tvCondition.setText(item.getText());
				// Wind text is the formatted maximum speed, a space and the formatter's windUnit;
				// with no formatter both parts print as null.
				StringBuilder windStringBuilder = new StringBuilder();
				TemperatureFormatter temperatureFormatter3 = TemperatureFormatter.getInstance(context);

				String windSpeedText;
				if (temperatureFormatter3 != null) {
					Double windSpeed = item.getMaxWindSpeed();
					Objects.requireNonNull(windSpeed);
					windSpeedText = temperatureFormatter3.formatWindSpeed(windSpeed);
				}
				else {
					windSpeedText = null;
				}

				StringBuilder windLine = windStringBuilder.append(windSpeedText).append(' ');
				TemperatureFormatter temperatureFormatter4 = TemperatureFormatter.getInstance(context);
				String windUnit = null;
				if (temperatureFormatter4 != null) {
					windUnit = temperatureFormatter4.windUnit;
				}
				String windStringBuilder2 = windLine.append(windUnit).toString();
				binding.tvWind.setText(windStringBuilder2);

				// Colours depend on the selected theme
				if (AppFlags.themeState == 1) {
					// Values 1 and 2 pick their own colours and every other value falls to the
					// last branch; each branch sets both divider lines and the rootWindy tint.
					int lineColor = Color.parseColor("#404C67");
					binding.viewLineBottom.setBackgroundColor(lineColor);
					binding.viewLineTop.setBackgroundColor(lineColor);

					RelativeLayout rootLayout = binding.rootWindy;
					ViewExtensions.setBackgroundTint(rootLayout, R.color.colorWeatherLabelNight);
				} else if (AppFlags.themeState == 2) {
					// Eight hex digits put an alpha byte first, #AARRGGBB as Color.parseColor
					// reads it.
					int lineColor = Color.parseColor("#E65D636B");
					binding.viewLineBottom.setBackgroundColor(lineColor);
					binding.viewLineTop.setBackgroundColor(lineColor);

					RelativeLayout rootLayout = binding.rootWindy;
					ViewExtensions.setBackgroundTint(rootLayout, R.color.colorWeatherLabelCloudy);
				} else {
					int lineColor = Color.parseColor("#7EA9CC");
					binding.viewLineBottom.setBackgroundColor(lineColor);
					binding.viewLineTop.setBackgroundColor(lineColor);

					RelativeLayout rootLayout = binding.rootWindy;
					ViewExtensions.setBackgroundTint(rootLayout, R.color.colorWeatherLabelDay);
				}

				// The icon chosen by getWeatherIcon for the item's sky value is passed through the
				// Glide.with(...).load(...).into(...) chain together with imgWeather.
				Glide.with(binding.tvDate.getContext())
						.load(AppExtensionsKt.getWeatherIcon(item.getSky())).into(binding.imgWeather);

				View root = binding.getRoot();
				// Unlike city rows, daily rows pass no item to the click action, only this adapter
				// and the argument 0; hourly rows use 2.
				ViewExtensions.setDebouncedClickListener(root, 300L, new DispatchAction(this, 0));
				break;
			}

			case 1:
			{
				HourlyViewHolder holder = (HourlyViewHolder)viewHolder;
				HourlyForecast item = (HourlyForecast)items.get(position);
				// Only the day of month is compared with today's; both strings from
				// AppExtensionsKt must parse as ints or NumberFormatException is thrown.
				int currentDay = AppExtensionsKt.getCurrentDay();
				String day = AppExtensionsKt.getOnlyDayFromDate(item.getDate());
				int itemDay = Integer.parseInt(day);
				Context context = this.context;
				HourlyItemBinding binding = holder.binding;
				TextView hourView;
				// The current hour of today gets its own label
				if (currentDay == itemDay) {
					int currentHour = AppExtensionsKt.getCurrentHour();
					String hour = AppExtensionsKt.getHourFromDate(item.getDate());
					if (currentHour == Integer.parseInt(hour)) {
						binding.tvHour.setText(context.getString(R.string.now));
					}
					else {
						// Other hours of today, and every hour of other days, show formatHour
						// output for the item's time.
						hourView = binding.tvHour;
						hourView.setText(AppExtensionsKt.formatTimeOfDay(hourView.getContext(), item.getDate()));
					}
				}
				else {
					hourView = binding.tvHour;
					hourView.setText(AppExtensionsKt.formatTimeOfDay(hourView.getContext(), item.getDate()));
				}
				TextView temperatureView = binding.tvTemp;
				StringBuilder temperatureBuilder = new StringBuilder();
				TemperatureFormatter temperatureFormatter = TemperatureFormatter.getInstance(context);
				// Stays null and serves as the unit text when no formatter exists, so the wind
				// line then ends in null.
				String windUnit = null;
				// Shows the converted temperature and a degree sign, such as 18°, or null° without
				// a formatter.
				temperatureView.setText(temperatureBuilder.append(temperatureFormatter != null
						? Integer.valueOf(temperatureFormatter.convertTemperature(item.getTemperature())) : null)
						.append('\u00B0').toString());
				// Humidity and rain chance are shown as stored, with a % suffix and no conversion.
				String humidityText = item.getHumidity() + "%";
				binding.tvHumidity.setText(humidityText);
				String rainText = item.getPrecipitationProbability() + "%";
				binding.tvRain.setText(rainText);
				// Feels-like text keeps a leading space, giving ' 17°' for a converted 17; a null
				// feels-like value throws NullPointerException.
				StringBuilder feelsLikeBuilder = new StringBuilder(" ");
				TemperatureFormatter temperatureFormatter2 = TemperatureFormatter.getInstance(context);
				Integer r;
				if (temperatureFormatter2 != null) {
					Integer feelsLike = item.getFeelsLike();
					Objects.requireNonNull(feelsLike);
					r = temperatureFormatter2.convertTemperature(feelsLike.intValue());
				}
				else {
					r = null;
				}
				String feelsLikeText = feelsLikeBuilder.append(r).append('\u00B0').toString();
				binding.tvFeelsLike.setText(feelsLikeText);
				binding.tvCondition.setText(item.getText());
				StringBuilder windStringBuilder = new StringBuilder();
				TemperatureFormatter temperatureFormatter3 = TemperatureFormatter.getInstance(context);
				String windSpeedText;
				if (temperatureFormatter3 != null) {
					Double windSpeed = item.getWindSpeed();
					Objects.requireNonNull(windSpeed);
					windSpeedText = temperatureFormatter3.formatWindSpeed(windSpeed);
				}
				else {
					windSpeedText = null;
				}
				StringBuilder windLine = windStringBuilder.append(windSpeedText).append(' ');
				TemperatureFormatter temperatureFormatter4 = TemperatureFormatter.getInstance(context);
				String windText = windLine.append(temperatureFormatter4 != null
						? temperatureFormatter4.windUnit : windUnit).toString();
				binding.tvWind.setText(windText);

				// Colours depend on the selected theme
				if (AppFlags.themeState == 1) {
					// Same theme colours as the daily rows, so a change to one block should be
					// mirrored in the other.
					int lineColor = Color.parseColor("#404C67");
					binding.viewLineBottom.setBackgroundColor(lineColor);
					binding.viewLineTop.setBackgroundColor(lineColor);

					RelativeLayout rootLayout = binding.rootWindy;
					ViewExtensions.setBackgroundTint(rootLayout, R.color.colorWeatherLabelNight);
				} else if (AppFlags.themeState == 2) {
					int lineColor = Color.parseColor("#E65D636B");
					binding.viewLineBottom.setBackgroundColor(lineColor);
					binding.viewLineTop.setBackgroundColor(lineColor);

					RelativeLayout rootLayout = binding.rootWindy;
					ViewExtensions.setBackgroundTint(rootLayout, R.color.colorWeatherLabelCloudy);
				} else {
					int lineColor = Color.parseColor("#7EA9CC");
					binding.viewLineBottom.setBackgroundColor(lineColor);
					binding.viewLineTop.setBackgroundColor(lineColor);

					RelativeLayout rootLayout = binding.rootWindy;
					ViewExtensions.setBackgroundTint(rootLayout, R.color.colorWeatherLabelDay);
				}

				Glide.with(binding.tvHour.getContext())
						.load(AppExtensionsKt.getWeatherIcon(item.getSky())).into(binding.imgWeather);

				View root = binding.getRoot();
				ViewExtensions.setDebouncedClickListener(root, 300L, new DispatchAction(this, 2));
				break;
			}
		}
	}

	@Override
	public final ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType)
	{
		// Layout resource, binding class and holder type are fixed per mode here; adding a mode
		// means adding a case in this switch and in onBindViewHolder, since any unknown mode falls
		// into the city default in both.
		switch(this.mode)
		{
			default:
			{
				LayoutInflater layoutInflater = LayoutInflater.from(viewGroup.getContext());
				int bindingField = ChatRowBinding.noIdValue;
				DataBinderMapperImpl mapper = DataBindingUtilMapper.sMapper();
				ChatRowBinding binding = (ChatRowBinding) DataBindingUtil.inflate(layoutInflater, R.layout.item_search,
						viewGroup, false, null);
				return new CityViewHolder(binding);
			}

			case 0:
			{
				LayoutInflater layoutInflater2 = LayoutInflater.from(viewGroup.getContext());
				int bindingField = DailyItemBinding.noIdValue;
				DataBinderMapperImpl mapper = DataBindingUtilMapper.sMapper();
				DailyItemBinding binding = (DailyItemBinding) DataBindingUtil.inflate(layoutInflater2, R.layout.item_detail_day,
						viewGroup, false, null);
				return new DailyViewHolder(binding);
			}

			case 1:
			{
				LayoutInflater layoutInflater2 = LayoutInflater.from(viewGroup.getContext());
				int bindingField = HourlyItemBinding.noIdValue;
				DataBinderMapperImpl mapper = DataBindingUtilMapper.sMapper();
				HourlyItemBinding binding = (HourlyItemBinding) DataBindingUtil.inflate(layoutInflater2, R.layout.item_detail_hours,
						viewGroup, false, null);
				return new HourlyViewHolder(binding);
			}

		}
	}

	/**
	 * Rethrows the date ParseException without a throws clause; the generic cast is erased, so the
	 * original exception propagates unchanged.
	 */
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T
	{
		throw (T) thrown;
	}
}
