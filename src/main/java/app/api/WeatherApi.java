package app.api;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;
import weather.WeatherResponse;

/**
 * API interface for the forecast of one place: current conditions, hourly and daily forecasts.
 * Longitude comes before latitude; the device and app fields are named after LocationViewModel's,
 * and time is the request time in milliseconds.
 */
public interface WeatherApi {
    @GET("locationForecast")
    Call<WeatherResponse> locationForecast(@Query("lon") double lon, @Query("lat") double lat,
            @Query("versionCode") int versionCode, @Query("versionName") String versionName,
            @Query("appPackage") String appPackage, @Query("sdkInt") int sdkInt,
            @Query("language") String language, @Query("cc") String cc, @Query("device") String device,
            @Query("model") String model, @Query("screenWidth") int screenWidth,
            @Query("screenHeight") int screenHeight, @Query("brand") String brand,
            @Query("manufacturer") String manufacturer, @Query("osVer") String osVer,
            @Query("installSource") int installSource, @Query("time") long time);
}
