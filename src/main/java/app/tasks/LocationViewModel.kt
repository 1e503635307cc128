package app.tasks

import android.app.Application
import android.content.Context
import android.content.res.Resources
import android.os.Build
import androidx.core.content.ContextCompat
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import app.api.WeatherApi
import app.core.DataType
import com.velmelix.weather.iweather.weatheriphone.extension.AppPreferences
import com.velmelix.weather.iweather.weatheriphone.extension.AppFlags
import com.velmelix.weather.iweather.weatheriphone.extension.weatherApiBaseUrl
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import weather.City
import weather.WeatherResponse
import java.util.Locale
import java.util.concurrent.TimeUnit

/**
 * The weather state the activity's screens share. Page 0 (the current location) is published to
 * forecast, its last answer kept in cachedForecast; pages 1 to 5 (saved cities) arrive through
 * ResultCallback in secondCityData, thirdCityData, fourthCityData, fifthCityData and
 * sixthCityData, and the shown page also in resultData. themeState is the shown page's theme
 * (0 day, 1 night, 2 cloudy) and sky its current sky code; locations holds the cities a search
 * found. The device and app fields are sent with every forecast request.
 */
class LocationViewModel(application: Application) : AndroidViewModel(application) {

    @JvmField val forecast = MutableLiveData<WeatherResponse?>()
    @JvmField val cachedForecast = MutableLiveData<WeatherResponse?>()
    @JvmField val secondCityData = MutableLiveData<Any?>()
    @JvmField val thirdCityData = MutableLiveData<Any?>()
    @JvmField val fourthCityData = MutableLiveData<Any?>()
    @JvmField val fifthCityData = MutableLiveData<Any?>()
    @JvmField val sixthCityData = MutableLiveData<Any?>()
    @JvmField val resultData = MutableLiveData<Any?>()
    @JvmField val themeState = MutableLiveData<Int>()
    @JvmField val sky = MutableLiveData<String>()
    @JvmField val locations = MutableLiveData<List<City>>()

    @JvmField val interceptor = HttpLoggingInterceptor()

    @JvmField val appPackage: String = application.packageName
    @JvmField val versionCode: Int
    @JvmField val versionName: String?
    @JvmField val sdkInt = Build.VERSION.SDK_INT
    @JvmField val language: String = Locale.getDefault().language
    @JvmField val cc: String = Locale.getDefault().country
    @JvmField val device: String = Build.DEVICE
    @JvmField val model: String = Build.MODEL
    @JvmField val screenWidth = Resources.getSystem().displayMetrics.widthPixels
    @JvmField val screenHeight = Resources.getSystem().displayMetrics.heightPixels
    @JvmField val brand: String = Build.BRAND
    @JvmField val manufacturer: String = Build.MANUFACTURER
    @JvmField val osVer: String = Build.VERSION.RELEASE
    /** 1 when the app was installed from Google Play, else 0. */
    @JvmField val installSource: Int

    init {
        val packageManager = application.packageManager
        @Suppress("DEPRECATION")
        val info = runCatching { packageManager.getPackageInfo(appPackage, 0) }.getOrNull()
        @Suppress("DEPRECATION")
        versionCode = info?.versionCode ?: 0
        versionName = info?.versionName
        @Suppress("DEPRECATION")
        installSource = if (runCatching { packageManager.getInstallerPackageName(appPackage) }.getOrNull()
            == "com.android.vending") 1 else 0
    }

    fun loadSecondCity(lat: Double, lon: Double, action: () -> Unit) = load(lat, lon, action, 0)

    fun loadThirdCity(lat: Double, lon: Double, action: () -> Unit) = load(lat, lon, action, 1)

    fun loadFourthCity(lat: Double, lon: Double, action: () -> Unit) = load(lat, lon, action, 2)

    fun loadFifthCity(lat: Double, lon: Double, action: () -> Unit) = load(lat, lon, action, 3)

    fun loadSixthCity(lat: Double, lon: Double, action: () -> Unit) = load(lat, lon, action, 4)

    /**
     * Fetches page 0 again: for searchLocation when given, else for the cached current location,
     * and publishes a good answer to cachedForecast and forecast.
     */
    fun refreshWeather(type: DataType, searchLocation: City?, context: Context) {
        when (type) {
            DataType.Weather -> {
                val prefs = AppPreferences(context, 17)
                // No location cached yet: nothing to refresh, the device's fix loads its own place.
                if (searchLocation == null && !prefs.u.contains("latCache")) return
                val lat = searchLocation?.latitude ?: prefs.latitude.toDouble()
                val lon = searchLocation?.longitude ?: prefs.u.getFloat("lonCache", -74.00611f).toDouble()
                forecastCall(lat, lon).enqueue(object : Callback<WeatherResponse> {
                    override fun onResponse(call: Call<WeatherResponse>, response: Response<WeatherResponse>) {
                        val body = response.body()
                        if (body?.status == "ok") {
                            AppFlags.lastUpdateTime = System.currentTimeMillis()
                            cachedForecast.value = body
                            forecast.value = body
                        }
                    }

                    override fun onFailure(call: Call<WeatherResponse>, t: Throwable) {
                    }
                })
            }
        }
    }

    /** Pages 1 to 5: type 0 to 4 picks the page's live data in ResultCallback. */
    private fun load(lat: Double, lon: Double, action: () -> Unit, type: Int) {
        @Suppress("UNCHECKED_CAST")
        forecastCall(lat, lon).enqueue(ResultCallback(this, action, type) as Callback<WeatherResponse>)
    }

    private fun forecastCall(lat: Double, lon: Double): Call<WeatherResponse> {
        interceptor.level = HttpLoggingInterceptor.Level.BODY
        val client = OkHttpClient.Builder()
            .addInterceptor(interceptor)
            .connectTimeout(30, TimeUnit.SECONDS)
            .readTimeout(30, TimeUnit.SECONDS)
            .build()
        val api = Retrofit.Builder()
            .baseUrl(weatherApiBaseUrl)
            .client(client)
            .addConverterFactory(GsonConverterFactory.create())
            // Answers are delivered on the main thread, where the live data are set; Retrofit does
            // so by itself only when it finds the Android runtime.
            .callbackExecutor(ContextCompat.getMainExecutor(getApplication()))
            .build()
            .create(WeatherApi::class.java)
        return api.locationForecast(
            lon, lat, versionCode, versionName, appPackage, sdkInt, language, cc, device, model,
            screenWidth, screenHeight, brand, manufacturer, osVer, installSource, System.currentTimeMillis()
        )
    }
}
