/*
 * Runs a no-argument action on target, chosen by kind, and casts target to the type that branch
 * expects. Kinds 0, 1 and 2 run an adapter's action, 3 and 6 dismiss a dialog, 4 runs the unit
 * picker's action and then dismisses it, and 5 starts a purchase. Any other kind returns target
 * unchanged.
 */
package app.ui.actions

import android.app.AlertDialog
import android.widget.Toast
import app.dialog.RateDialog
import app.dialog.UnitPickerDialog
import billing.PurchaseManager
import com.velmelix.weather.iweather.weatheriphone.MainActivity
import com.velmelix.weather.iweather.weatheriphone.extension.isInternetAvailable
import com.velmelix.weather.iweather.weatheriphone.ui.IapFragment

// kind 값에 따라 target 에 맞는 동작을 실행한다.
internal class DispatchAction(val target: Any, val kind: Int) : () -> Any? {
    override fun invoke(): Any? = when (kind) {
        0 -> (target as WeatherListAdapter).action()
        5 -> {
            val f = target as IapFragment
            try {
                // Billing starts only if the internet check on the buy button passes. A failure
                // while launching billing, or any other exception in this branch, shows "Try
                // again" instead of crashing.
                if (f.binding.btnBuy.isInternetAvailable()) {
                    with(f.activity as MainActivity) {
                        try {
                            PurchaseManager.launchBillingFlow(this)
                        } catch (e: Exception) {
                            Toast.makeText(this, "Try again", Toast.LENGTH_SHORT).show()
                        }
                    }
                } else {
                    Toast.makeText(f.requireContext(), "No internet", Toast.LENGTH_SHORT).show()
                }
            } catch (e: Exception) {
                Toast.makeText(f.requireContext(), "Try again", Toast.LENGTH_SHORT).show()
            }
            // Returns Unit so this branch yields a value like the others.
            Unit
        }
        1 -> (target as DailyAdapter).action()
        2 -> (target as WeatherListAdapter).action()
        3 -> (target as RateDialog).dialog().dismiss()
        // action() runs before dismiss(), so it runs while the picker is still showing.
        4 -> (target as UnitPickerDialog).run { action(); dismiss() }
        6 -> (target as AlertDialog).dismiss()
        else -> target
    }
}
