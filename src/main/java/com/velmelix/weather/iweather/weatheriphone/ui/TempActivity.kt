package com.velmelix.weather.iweather.weatheriphone.ui

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import app.dialog.UnitPickerDialog

/**
 * The settings temperature row: the temperature picker (UnitPickerDialog type 2, as SettingAction
 * step 14 opens it), which stores the unit; closes with the dialog. The settings screen shows the
 * stored unit when it resumes.
 */
class TempActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        UnitPickerDialog(this, { Unit }, 2).apply { setOnDismissListener { finish() } }.show()
    }
}
