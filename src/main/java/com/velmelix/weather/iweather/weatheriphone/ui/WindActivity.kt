package com.velmelix.weather.iweather.weatheriphone.ui

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import app.dialog.UnitPickerDialog

/**
 * The settings wind row: the wind-speed picker (UnitPickerDialog type 3, as SettingRowAction kind 4
 * opens it), which stores the unit; closes with the dialog. The settings screen shows the stored
 * unit when it resumes.
 */
class WindActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        UnitPickerDialog(this, { Unit }, 3).apply { setOnDismissListener { finish() } }.show()
    }
}
