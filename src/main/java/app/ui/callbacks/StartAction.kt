/*
 * Runs one action of the start screen chosen by an integer step: location checks and permission
 * requests, temperature unit setup, the move to the main screen and inflating the binding. Steps
 * chain through new StartAction instances. The unit picker in the else branch gets step 1, and
 * step 5 builds step 2 and either runs it at once or passes it to a DispatchRunnable posted after
 * a delay. Step 4 returns a StartBinding; all others return Unit.
 */
package app.ui.callbacks

import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import androidx.navigation.fragment.NavHostFragment
import app.binding.StartBinding
import app.dialog.UnitPickerDialog
import permissions.PermissionCallback
import config.TemperatureFormatter
import app.work.DispatchRunnable
import com.google.android.gms.location.LocationServices
import com.hjq.permissions.Permission
import com.hjq.permissions.XXPermissions
import com.velmelix.weather.iweather.weatheriphone.MainActivity
import com.velmelix.weather.iweather.weatheriphone.R
import com.velmelix.weather.iweather.weatheriphone.extension.AppFlags
import com.velmelix.weather.iweather.weatheriphone.extension.billing
import com.velmelix.weather.iweather.weatheriphone.ui.StartFragment

class StartAction(val fragment: StartFragment, val step: Int) : Function0<Any> {
    override fun invoke(): Any {
        with(fragment) {

            when (step) {

                0 -> {
                    // With location services on, both fine and coarse location are requested in
                    // one call; with them off, the system location settings screen opens instead.
                    if (isLocationEnabled(binding.locationLayout.context)) {
                        context?.apply {
                            // Built only for its side effects; the instance is not kept
                            LocationServices.getFusedLocationProviderClient(
                                this,
                            )
                            XXPermissions
                                .with(this)
                                .permission(Permission.ACCESS_FINE_LOCATION)
                                .permission(Permission.ACCESS_COARSE_LOCATION)
                                .request(
                                    PermissionCallback(
                                        25
                                    )
                                )
                        }
                    } else {
                        val myIntent =
                            Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS)
                        // The intent is started from the layout view's context rather than the
                        // fragment.
                        binding.locationLayout.context.startActivity(myIntent)
                    }
                }

                1 -> {
                    // Same order as the settings screen: set up the unit first, then refresh the
                    // label.
                    setupTemperatureUnit()
                    TemperatureFormatter.of(activity).setUnitLabel(context?.getString(R.string.setting_tab_temperature))
                }

                2 -> {
                    // Steps 2 and 6 are identical and navigate only from startFragment, so a
                    // second run after leaving it does nothing.
                    val cur = NavHostFragment.findNavController(this).currentDestination!!
                    if (cur.id == R.id.startFragment) {
                        NavHostFragment.findNavController(this).navigate(R.id.navigateToMain)
                    }
                }

                // Unlike step 0, step 3 never requests permissions; with location already on it
                // does nothing.
                3 -> if (!isLocationEnabled(binding.locationLayout.context)) {
                    val myIntent = Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS)
                    binding.locationLayout.context.startActivity(myIntent)
                }

                4 -> return StartBinding.inflate(layoutInflater)

                5 -> {
                    val next = StartAction(fragment, 2)
                    // With ads enabled, show the ad first and continue after a short delay
                    if (AppFlags.interstitialEnabled && billing.k()) {
                        (activity as MainActivity).showDelayedDialog()
                        // The continuation runs later on the main thread, 400 ms after posting,
                        // wrapped in a DispatchRunnable that also gets the fragment and 15.
                        Handler(Looper.getMainLooper()).postDelayed(
                            DispatchRunnable(
                                this,
                                15,
                                next
                            ), 400
                        )
                    } else {
                        // Without the ad path, the move to the main screen runs at once on the
                        // current thread.
                        next.invoke()
                    }
                }

                6 -> {
                    val cur = NavHostFragment.findNavController(this).currentDestination!!
                    if (cur.id == R.id.startFragment) {
                        NavHostFragment.findNavController(this).navigate(R.id.navigateToMain)
                    }
                }

                else -> {
                    // Any step outside 0 to 6 opens the unit picker with step 1 as its
                    // continuation, and does nothing when the fragment has no context.
                    context?.apply {
                        UnitPickerDialog(this, StartAction(fragment, 1), 2).show()
                    }
                }
            }
        }
        // Every branch except step 4 ends here.
        return Unit
    }
}
