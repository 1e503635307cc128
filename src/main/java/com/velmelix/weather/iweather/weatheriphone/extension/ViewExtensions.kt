@file:JvmName("ViewExtensions")

package com.velmelix.weather.iweather.weatheriphone.extension

import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.provider.Settings
import android.view.View
import android.webkit.WebView
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import com.velmelix.weather.iweather.weatheriphone.R
import weather.City
import weather.WeatherResponse

/**
 * View helpers. Kotlin calls them as extensions; Java calls them as statics of ViewExtensions.
 */

/** Shared throttle stamp of every FadeClickListener. */
@JvmField
var lastClickTime: Long = 0L

@JvmField
val tag: String = "ViewExtensions"

/** Weather API base URL; the system property "weather.api.url" replaces it when set. */
@JvmField
val weatherApiBaseUrl: String = System.getProperty("weather.api.url") ?: AppFlags.baseUrl

fun View.hide() {
    visibility = View.GONE
}

fun View.show() {
    visibility = View.VISIBLE
}

fun View.makeInvisible() {
    visibility = View.INVISIBLE
}

fun gone(view: View) = view.hide()

fun visible(view: View) = view.show()

/** ViewExtensions.show/hide for Kotlin callers, which can't name the file facade (DispatchRunnable). */
object ViewCalls {
    @JvmStatic fun show(view: View) = view.show()
    @JvmStatic fun hide(view: View) = view.hide()
}

/** True when the view's context has a connected network. */
fun View.isNetworkAvailable(): Boolean {
    val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    val info = manager.activeNetworkInfo
    return info != null && info.isConnected
}

@JvmName("isNetworkAvailableOf")
fun isNetworkAvailable(view: View) = view.isNetworkAvailable()

fun View.isInternetAvailable() = isNetworkAvailable()

/** Click listener that ignores clicks within interval ms of the last handled one. */
fun View.setDebouncedClickListener(interval: Long, onSafeClick: () -> Any?) {
    setOnClickListener(DebouncedClickListener(interval, onSafeClick))
}

@JvmName("setDebouncedClickListenerOf")
fun setDebouncedClickListener(view: View, interval: Long, onSafeClick: () -> Any?) =
    view.setDebouncedClickListener(interval, onSafeClick)

fun setOnSafeClick(view: View, interval: Long, onSafeClick: () -> Any?) =
    view.setDebouncedClickListener(interval, onSafeClick)

/** Touch listener that dims the view while pressed and runs action on release (shared throttle). */
fun View.setDebouncedTouchListener(interval: Long, action: () -> Any?) {
    setOnTouchListener(FadeClickListener(interval, action))
}

@JvmName("setDebouncedTouchListenerOf")
fun setDebouncedTouchListener(view: View, interval: Long, action: () -> Any?) =
    view.setDebouncedTouchListener(interval, action)

fun setSafeTouchListener(view: View, interval: Long, action: () -> Any?) =
    view.setDebouncedTouchListener(interval, action)

/** Touch listener that shrinks the view while pressed and runs action on release (own throttle). */
fun View.setTouchListener(interval: Long, action: () -> Any?) {
    setOnTouchListener(ScaleTouchListener(interval, action))
}

/** Tints the view's background with a colour resource. */
fun View.setTintRes(colorRes: Int) {
    backgroundTintList = ContextCompat.getColorStateList(context, colorRes)
}

fun setBackgroundTint(view: View, colorRes: Int) = view.setTintRes(colorRes)

fun Context.dpToPx(dp: Float): Int = (dp * resources.displayMetrics.density).toInt()

/** Asks to turn location on; OK opens the system location settings. */
fun Context.showLocationSettingsDialog() {
    AlertDialog.Builder(this)
        .setMessage(R.string.i_ask_turn_on_your_gps)
        .setPositiveButton(android.R.string.ok) { _, _ ->
            startActivity(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS))
        }
        .setNegativeButton(R.string.cancel, null)
        .show()
}

/** Called where other screens call setupWindow on resume; does the same. */
fun refreshAds(activity: FragmentActivity) = setupWindow(activity)

/** Ads gate of the app-open ad: ads may show while the app is not bought (AppPreferences.k()). */
class RemoteManager(private val activity: Activity) {
    fun canShowAds() = AppExtensionsKt.wrapAppContext(activity).k()
}

fun getRemoteManagerForActivity(activity: Activity) = RemoteManager(activity)

/**
 * Loads the wind map into webView: at index 0 around the AppFlags coordinates, otherwise around
 * city. Touches go on to the WebView, so the map can be dragged.
 */
fun loadWindyMap(webView: WebView, weather: WeatherResponse, city: City, index: Int) {
    val lat = if (index == 0) AppFlags.latitude else city.latitude
    val lon = if (index == 0) AppFlags.longitude else city.longitude
    webView.settings.javaScriptEnabled = true
    webView.settings.loadWithOverviewMode = true
    webView.setOnTouchListener(FixedResultTouchListener(0))
    webView.loadUrl(
        "https://embed.windy.com/embed.html?type=map&location=coordinates&metricRain=default" +
                "&metricTemp=default&metricWind=default&zoom=5&overlay=wind&product=ecmwf" +
                "&level=surface&lat=$lat&lon=$lon&detailLat=$lat&detailLon=$lon" +
                "&detail=true&message=true"
    )
}
