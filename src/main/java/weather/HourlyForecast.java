package weather;

import com.google.gson.annotations.SerializedName;

/**
 * Model for hourly forecast.
 *
 * @property date Date (from API).
 * @property windSpeed Wind speed (from API).
 * @property text Weather description (from API).
 * @property sky The sky description (from API).
 * @property temperature Temperature (from API).
 * @property precipitationProbability Precipitation probability percentage (from API).
 * @property precipitation Precipitation amount (from API).
 * @property dewPoint Dew point (from API).
 * @property humidity Humidity percentage (from API).
 * @property pressure Pressure (from API).
 * @property uvIndex UV index (from API).
 * @property weatherName Weather name (from API).
 * @property visibility Visibility distance (from API).
 */
public final class HourlyForecast {

    @SerializedName("dt")
    private String date;

    @SerializedName("ws")
    private Double windSpeed;

    @SerializedName("txt")
    private String text;

    @SerializedName("s")
    private String sky;

    @SerializedName("t")
    private Integer temperature;

    @SerializedName("pp")
    private Integer precipitationProbability;

    @SerializedName("pr")
    private Double precipitation;

    @SerializedName("td")
    private Double dewPoint;

    @SerializedName("rh")
    private Integer humidity;

    @SerializedName("p")
    private Integer pressure;

    @SerializedName("uv")
    private Integer uvIndex;

    @SerializedName("wn")
    private String weatherName;

    /**
     * Primitive, so a feels-like value that was never set reads as 0, the same as a real 0.
     */
    @SerializedName("tf")
    private int feelsLike;

    /**
     * Visibility is an Integer here but a Double in the current model.
     */
    @SerializedName("v")
    private Integer visibility;

    public final String getSky() {
        return this.sky;
    }

    public final String getWeatherName() {
        return this.weatherName;
    }

    public final int getFeelsLike() {
        return this.feelsLike;
    }

    /**
     * Temperature is boxed and may be null, while getFeelsLike always yields a number; unboxing
     * this unchecked can throw.
     */
    public final Integer getTemperature() {
        return this.temperature;
    }

    public final String getText() {
        return this.text;
    }

    public final Double getWindSpeed() {
        return this.windSpeed;
    }

    public final Double getDewPoint() {
        return this.dewPoint;
    }

    public final Integer getHumidity() {
        return this.humidity;
    }

    public final String getDate() {
        return this.date;
    }

    public final Integer getUvIndex() {
        return this.uvIndex;
    }

    public final Integer getPrecipitationProbability() {
        return this.precipitationProbability;
    }

    public final Integer getPressure() {
        return this.pressure;
    }
}
