package weather;

import com.google.gson.annotations.SerializedName;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

/**
 * Main response model for the weather API.
 *
 * @property current Current weather conditions (from API).
 * @property dailyForecasts Daily forecast (from API).
 * @property hourlyForecasts Hourly forecast (from API).
 * @property status Response status (from API).
 */
public final class WeatherResponse implements Parcelable {

    @SerializedName("update")
    private Double lastUpdate;

    @SerializedName("cc")
    private CurrentWeather current;

    @SerializedName("fcd")
    private List<DailyForecast> dailyForecast;

    @SerializedName("fch")
    private List<HourlyForecast> hourlyForecast;

    @SerializedName("status")
    private String status;

    public final CurrentWeather getCurrent() {
        return this.current;
    }

    /**
     * Elements are DailyForecast per the field type.
     */
    public final List<DailyForecast> getDailyForecasts() {
        return this.dailyForecast;
    }

    /**
     * Elements are HourlyForecast per the field type.
     */
    public final List<HourlyForecast> getHourlyForecasts() {
        return this.hourlyForecast;
    }

    public final String getStatus() {
        return this.status;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        Intrinsics.checkNotNullParameter(dest, "dest");
        dest.writeString(this.status);
        // A marker byte comes before the optional value so a reader can tell null from a number:
        // null writes only 0, while 12.5 writes 1 and then 12.5.
        if (this.lastUpdate == null) {
            dest.writeByte((byte)0);
        } else {
            dest.writeByte((byte)1);
            dest.writeDouble(this.lastUpdate);
        }
        dest.writeInt(0);
        dest.writeParcelable(null, flags);
    }
}
