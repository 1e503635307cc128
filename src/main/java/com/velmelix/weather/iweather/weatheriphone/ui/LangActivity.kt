package com.velmelix.weather.iweather.weatheriphone.ui

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity

/**
 * The settings row rlWidget, shown as the language row. Nothing in the app offers or stores a
 * language choice, so there is nothing to pick: it closes at once.
 */
class LangActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        finish()
    }
}
