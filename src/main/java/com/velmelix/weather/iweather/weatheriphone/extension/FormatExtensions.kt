package com.velmelix.weather.iweather.weatheriphone.extension

import android.content.Context
import config.TemperatureFormatter

// Time, date, icon and unit helpers that Kotlin files import from this package; each hands on to
// the AppExtensionsKt function doing the job.

fun currentDay(): Int = AppExtensionsKt.getDayOfMonth()

fun currentHour(): Int = AppExtensionsKt.getHourOfDay()

fun getOnlyDayFromDate(isoTimestamp: String): String = AppExtensionsKt.extractDay(isoTimestamp)

fun getHourFromDate(isoTimestamp: String): String = AppExtensionsKt.extractHour(isoTimestamp)

fun formatHour(context: Context, time: String): String = AppExtensionsKt.formatTimeOfDay(context, time)

/** The drawable of a sky code, for Glide. */
fun String.iconUrl(): Int = AppExtensionsKt.getWeatherIconRes(this)

fun Context.setupTempFormat(): TemperatureFormatter? = TemperatureFormatter.getInstance(this)
