package weather;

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
public final class DailyForecast extends C3.b_2 {

    @D4.b_2("dt")
    private String date;

    @D4.b_2("s")
    private String sky;

    /**
     * Percentage kept as Integer here, while averageHumidity below is a Double.
     */
    @D4.b_2("pp")
    private Integer precipitationProbability;

    @D4.b_2("pr")
    private Double precipitation;

    @D4.b_2("tn")
    private Integer minTemperature;

    @D4.b_2("tx")
    private Integer maxTemperature;

    @D4.b_2("rise")
    private String sunrise;

    @D4.b_2("set")
    private String sunset;

    @D4.b_2("ca")
    private Integer cloudCover;

    @D4.b_2("dl")
    private Double dayLength;

    @D4.b_2("wn")
    private String weatherName;

    @D4.b_2("mrise")
    private String moonrise;

    @D4.b_2("mset")
    private String moonset;

    /**
     * uvIndex is a String here, while the current and hourly models hold it as an Integer, so
     * numeric use needs parsing first.
     */
    @D4.b_2("uv")
    private String uvIndex;

    @D4.b_2("txt")
    private String text;

    @D4.b_2("wsx")
    private Double maxWindSpeed;

    /**
     * Average humidity is a Double, unlike the Integer humidity in the current and hourly models.
     */
    @D4.b_2("rh_avg")
    private Double averageHumidity;

    /**
     * Pressure is an Integer here but a Double in the current model.
     */
    @D4.b_2("p")
    private Integer pressure;

    @D4.b_2("upt")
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
