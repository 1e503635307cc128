package tabs

import android.content.Context
import android.content.Intent
import com.velmelix.weather.iweather.weatheriphone.ui.AllLocationActivity

/** The settings screen's default-tab picker (SettingAction step 16): the AllLocationActivity list. */
class TabRegistry {
    fun openTabDialog(context: Context) {
        context.startActivity(Intent(context, AllLocationActivity::class.java))
    }
}
