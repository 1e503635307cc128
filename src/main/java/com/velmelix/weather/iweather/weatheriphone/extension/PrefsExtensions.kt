@file:Suppress("UNCHECKED_CAST")

package com.velmelix.weather.iweather.weatheriphone.extension

import android.content.Context
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import weather.City

// The names the Kotlin files use for the prefs wrapper, the saved cities and the unit settings.
// Each one hands on to AppExtensionsKt: Context ones to wrapAppContext, Fragment ones to
// wrapFragmentContext (null while the fragment has no context).

fun preferences(context: Context): AppPreferences = AppExtensionsKt.wrapAppContext(context)

fun preferences(fragment: Fragment): AppPreferences? = AppExtensionsKt.wrapFragmentContext(fragment)

fun getPreferences(context: Context): AppPreferences = AppExtensionsKt.wrapAppContext(context)

fun getPreferences(fragment: Fragment): AppPreferences? = AppExtensionsKt.wrapFragmentContext(fragment)

val Context.prefs: AppPreferences
    @JvmName("contextPrefs") get() = AppExtensionsKt.wrapAppContext(this)

fun Context.getPrefs(): AppPreferences = AppExtensionsKt.wrapAppContext(this)

fun Context.getAppPrefs(): AppPreferences = AppExtensionsKt.wrapAppContext(this)

fun Context.preferencesFor(): AppPreferences = AppExtensionsKt.wrapAppContext(this)

fun Context.consentInfo(): AppPreferences = AppExtensionsKt.wrapAppContext(this)

fun Context.getSharedPreferences(): AppPreferences = AppExtensionsKt.wrapAppContext(this)

fun Fragment.preferencesOf(): AppPreferences? = AppExtensionsKt.wrapFragmentContext(this)

fun Fragment.consentInfoOrNull(): AppPreferences? = AppExtensionsKt.wrapFragmentContext(this)

val Fragment.billing: AppPreferences
    get() = AppExtensionsKt.wrapFragmentContext(this)!!

fun Context?.getLocations(): ArrayList<City> = AppExtensionsKt.getSavedLocations(this!!) as ArrayList<City>

fun Context.getSavedCities(): ArrayList<City> = AppExtensionsKt.getSavedLocations(this) as ArrayList<City>

fun savedLocations(context: Context?): ArrayList<City> = AppExtensionsKt.getSavedLocations(context!!) as ArrayList<City>

fun getCityList(context: Context?): ArrayList<City> = AppExtensionsKt.getSavedLocations(context!!) as ArrayList<City>

fun Context.saveCities(cities: ArrayList<City>) = AppExtensionsKt.saveLocations(this, cities)

fun Context.saveUnit(key: String, value: String) = AppExtensionsKt.putStringPref(this, key, value)

fun getUserSettings(context: Context?, key: String?): String = AppExtensionsKt.getStringPref(context!!, key!!)

fun localize(context: Context?, key: String?): String = AppExtensionsKt.getStringPref(context!!, key!!)

// The "Pro Version" text, or "" for pro users.
fun Context?.showMessage(message: String) {
    this?.let { Toast.makeText(it, message, Toast.LENGTH_SHORT).show() }
}

fun Context.setUpgradeLabel(label: String) = showMessage(label)

// The window part of onResume: full screen or not, as stored under "setFullScreen".
fun setupWindow(activity: FragmentActivity) = AppExtensionsKt.applyFullScreenMode(activity)

fun FragmentActivity.applyWindowFlags() = AppExtensionsKt.applyFullScreenMode(this)

fun FragmentActivity.onHostResume() = AppExtensionsKt.applyFullScreenMode(this)
