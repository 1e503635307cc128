package weather;

import com.google.gson.annotations.SerializedName;

/**
 * Model for current weather.
 *
 * @property sky The sky description (from API).
 * @property station Station name (from API).
 * @property visibility Visibility distance (from API).
 * @property date Date (from API).
 * @property weatherName Weather name (from API).
 * @property humidity Humidity percentage (from API).
 * @property dewPoint Dew point (from API).
 * @property uvIndex UV index (from API).
 * @property windSpeed Wind speed (from API).
 * @property temperature Temperature (from API).
 * @property pressure Pressure (from API).
 */
public final class CurrentWeather {

    /**
     * The annotation key strings differ from the Java field names.
     */
    @SerializedName("txt")
    private String text;

    @SerializedName("s")
    private String sky;

    @SerializedName("station")
    private String station;

    @SerializedName("v")
    private Double visibility;

    @SerializedName("dt")
    private String date;

    @SerializedName("rh")
    private Integer humidity;

    @SerializedName("td")
    private Double dewPoint;

    @SerializedName("uv")
    private Integer uvIndex;

    @SerializedName("ws")
    private Double windSpeed;

    @SerializedName("t")
    private Integer temperature;

    /**
     * Unlike the boxed numeric fields, feelsLike is a primitive int, so it reads 0 rather than
     * null when never set.
     */
    @SerializedName("tf")
    private int feelsLike;

    @SerializedName("p")
    private Double pressure;

    @SerializedName("wn")
    private String weatherName;

    /**
     * Only visibility, sky and station have getters; the Double may be null, and unboxing it
     * unchecked throws NullPointerException.
     */
    public final Double getVisibility() {
        return this.visibility;
    }

    public final String getSky() {
        return this.sky;
    }

    public final String getStation() {
        return this.station;
    }
}
