package weather;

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
    @D4.b_2("txt")
    private String text;

    @D4.b_2("s")
    private String sky;

    @D4.b_2("station")
    private String station;

    @D4.b_2("v")
    private Double visibility;

    @D4.b_2("dt")
    private String date;

    @D4.b_2("rh")
    private Integer humidity;

    @D4.b_2("td")
    private Double dewPoint;

    @D4.b_2("uv")
    private Integer uvIndex;

    @D4.b_2("ws")
    private Double windSpeed;

    @D4.b_2("t")
    private Integer temperature;

    /**
     * Unlike the boxed numeric fields, feelsLike is a primitive int, so it reads 0 rather than
     * null when never set.
     */
    @D4.b_2("tf")
    private int feelsLike;

    @D4.b_2("p")
    private Double pressure;

    @D4.b_2("wn")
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
