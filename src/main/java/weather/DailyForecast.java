package weather;

import com.google.gson.annotations.SerializedName;

/**
 * Model for a daily forecast.
 *
 * @property date Date (from API).
 * @property precipitationProbability Precipitation probability percentage (from API).
 * @property averageHumidity Average humidity percentage (from API).
 * @property pressure Pressure (from API).
 * @property maxWindSpeed Maximum wind speed (from API).
 * @property maxTemperature Maximum temperature (from API).
 * @property weatherName Weather name (from API).
 * @property precipitation Precipitation amount (from API).
 * @property sunrise Sunrise time (from API).
 * @property sunset Sunset time (from API).
 * @property moonrise Moonrise time (from API).
 * @property moonset Moonset time (from API).
 * @property uvIndex UV index (from API).
 * @property text Weather description (from API).
 * @property updateTime Update time (from API).
 * @property sky The sky description (from API).
 * @property minTemperature Minimum temperature (from API).
 */
public final class DailyForecast {

    @SerializedName("dt")
    private String date;

    @SerializedName("s")
    private String sky;

    /**
     * Percentage kept as Integer here, while averageHumidity below is a Double.
     */
    @SerializedName("pp")
    private Integer precipitationProbability;

    @SerializedName("pr")
    private Double precipitation;

    @SerializedName("tn")
    private Integer minTemperature;

    @SerializedName("tx")
    private Integer maxTemperature;

    @SerializedName("rise")
    private String sunrise;

    @SerializedName("set")
    private String sunset;

    @SerializedName("ca")
    private Integer cloudCover;

    @SerializedName("dl")
    private Double dayLength;

    @SerializedName("wn")
    private String weatherName;

    @SerializedName("mrise")
    private String moonrise;

    @SerializedName("mset")
    private String moonset;

    /**
     * uvIndex is a String here, while the current and hourly models hold it as an Integer, so
     * numeric use needs parsing first.
     */
    @SerializedName("uv")
    private String uvIndex;

    @SerializedName("txt")
    private String text;

    @SerializedName("wsx")
    private Double maxWindSpeed;

    /**
     * Average humidity is a Double, unlike the Integer humidity in the current and hourly models.
     */
    @SerializedName("rh_avg")
    private Double averageHumidity;

    /**
     * Pressure is an Integer here but a Double in the current model.
     */
    @SerializedName("p")
    private Integer pressure;

    @SerializedName("upt")
    private String updateTime;

    public final String getText() {
        return this.text;
    }

    public final String getDate() {
        return this.date;
    }

    public final String getSky() {
        return this.sky;
    }

    /**
     * Boxed getters such as this one can return null; unboxing the result without a check throws
     * NullPointerException.
     */
    public final Integer getMinTemperature() {
        return this.minTemperature;
    }

    public final Integer getMaxTemperature() {
        return this.maxTemperature;
    }

    public final String getSunrise() {
        return this.sunrise;
    }

    public final String getSunset() {
        return this.sunset;
    }

    public final Double getAverageHumidity() {
        return this.averageHumidity;
    }

    public final Integer getPrecipitationProbability() {
        return this.precipitationProbability;
    }

    public final Double getMaxWindSpeed() {
        return this.maxWindSpeed;
    }

    public final Double getPrecipitation() {
        return this.precipitation;
    }
}
