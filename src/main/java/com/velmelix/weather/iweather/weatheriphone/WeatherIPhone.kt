package com.velmelix.weather.iweather.weatheriphone

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri

/**
 * Opens the settings screen's links (privacy policy, store page) in whatever app handles them.
 */
class WeatherIPhone private constructor() {

    /** The application id, which is this package (the manifest's package). */
    val packageName: String = WeatherIPhone::class.java.`package`!!.name

    /** Does nothing without a context or an app for the link. */
    fun openLink(context: Context?, url: String) {
        if (context == null) return
        try {
            context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
        } catch (_: ActivityNotFoundException) {
        }
    }

    companion object {
        private val instance = WeatherIPhone()

        @JvmStatic
        fun getInstance(): WeatherIPhone = instance
    }
}
