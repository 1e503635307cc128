package com.velmelix.weather.iweather.weatheriphone.ui

import android.app.AlertDialog
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import app.binding.RecyclerBinding
import app.ui.actions.DispatchAction
import app.ui.actions.TabAdapter
import com.velmelix.weather.iweather.weatheriphone.extension.AppExtensionsKt
import com.velmelix.weather.iweather.weatheriphone.extension.AppFlags

/**
 * The settings default-tab row: the saved places (layout dialog_tab_start, TabAdapter rows as the
 * tab picker of SettingAction step 15 shows them); a tap stores "defaultTab" and closes the dialog,
 * and the chosen tab becomes the selected one (SettingAction step 13). The settings screen shows
 * the stored tab when it resumes.
 */
class AllLocationActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = RecyclerBinding.inflate(layoutInflater)
        val dialog = AlertDialog.Builder(this).setView(binding.root).create()
        binding.recyclerList.adapter =
            TabAdapter(this, AppExtensionsKt.getSavedLocations(this), DispatchAction(dialog, 6))
        dialog.setOnDismissListener {
            AppFlags.selectedTab =
                AppExtensionsKt.wrapAppContext(this).u.getInt("defaultTab", 0)
            finish()
        }
        dialog.show()
    }
}
