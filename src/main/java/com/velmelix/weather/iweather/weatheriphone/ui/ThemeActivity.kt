package com.velmelix.weather.iweather.weatheriphone.ui

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import app.dialog.UnitPickerDialog

/**
 * The settings row rlPressure: the pressure picker (UnitPickerDialog type 0, as SettingRowAction's
 * default kind opens it), which stores the unit; closes with the dialog. The settings screen shows
 * the stored unit when it resumes.
 */
class ThemeActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        UnitPickerDialog(this, { Unit }, 0).apply { setOnDismissListener { finish() } }.show()
    }
}
