/*
 * Sets up a first-run settings screen. When the view is created it hides the ad area, shows a
 * prompt dialog, stores default wind and pressure units if none exist, and binds the stored units,
 * the full-screen flag and the time format to their rows and switches. Each unit row opens a
 * picker dialog. The picker's callback reads the unit back from user settings and refreshes the
 * row's label from there, not from anything the picker passes in. Moving on to the main screen
 * needs GPS or network location to be enabled.
 */
package com.velmelix.weather.iweather.weatheriphone.ui

import android.content.Context
import android.location.LocationManager
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import standin.activity.addCallback
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.navigation.navOptions
import com.velmelix.weather.iweather.weatheriphone.R
import com.velmelix.weather.iweather.weatheriphone.extension.AppFlags
import com.velmelix.weather.iweather.weatheriphone.extension.getAppPrefs
import com.velmelix.weather.iweather.weatheriphone.extension.getUserSettings
import com.velmelix.weather.iweather.weatheriphone.extension.hide
import com.velmelix.weather.iweather.weatheriphone.extension.saveUnit
import com.velmelix.weather.iweather.weatheriphone.extension.setDebouncedClickListener
import com.velmelix.weather.iweather.weatheriphone.extension.showLocationSettingsDialog
import app.binding.StartBinding as StartFragmentBinding
import app.dialog.PromptDialog
import config.TemperatureFormatter
import app.dialog.UnitPickerDialog
import app.ui.callbacks.StartAction

class StartFragment : Fragment() {
    /**
     * The binding is inflated once, on first access in onCreateView, and the same instance and
     * root are returned on every later onCreateView.
     */
    val bindingLazy = lazy {
        StartFragmentBinding.inflate(layoutInflater)
    }

    val binding by bindingLazy

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        // Set on every resume, and nothing in this class sets it back to false.
        AppFlags.isStartVisible = true
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The ad container is hidden without condition, and no banner is created on this screen.
        binding.layoutAds.hide()
        // The prompt dialog receives StartAction objects with codes 0 and 3, and is shown each
        // time onViewCreated runs.
        PromptDialog(
            binding.rlTemp.context,
            StartAction(this, 0),
            StartAction(this, 3)).show()
        // Stores "m/s" as the wind unit when none is stored yet, keeping an earlier choice. The
        // label is then read back from settings, so it shows the stored unit on entry.
        if (getUserSettings(binding.rlWind.context, binding.rlWind.context.getString(R.string.wind_speed_unit)).isEmpty())
            binding.rlWind.context.saveUnit(binding.rlWind.context.getString(R.string.wind_speed_unit), "m/s")
        // The formatter is given the wind unit's preference key string, not the stored unit value.
        TemperatureFormatter.getInstance(activity)
            .setUnitLabel(context?.getString(R.string.wind_speed_unit))
        binding.tvWind.setText(getUserSettings(binding.rlWind.context,binding.rlWind.context.getString(R.string.wind_speed_unit)))

        // The 200 ms debounce keeps repeated taps from opening several pickers. This picker uses
        // code 3, and its callback re-reads the stored wind unit, saves it under the same key and
        // refreshes tvWind from settings.
        binding.rlWind.setDebouncedClickListener(interval = 200, onSafeClick = {
            UnitPickerDialog(requireContext(), {
                val selected = getUserSettings(requireContext(),requireContext().getString(R.string.wind_speed_unit))
                    // handle user-selected wind unit (store it / apply it)
                    requireContext().saveUnit(requireContext().getString(R.string.wind_speed_unit), selected)
                    TemperatureFormatter.getInstance(activity)
                        .setUnitLabel(context?.getString(R.string.wind_speed_unit))
                    binding.tvWind.setText(getUserSettings(requireContext(),requireContext().getString(R.string.wind_speed_unit)))

                }, 3
            ).show()
        })

        // The !! throws if the fragment has no context here. The listener below uses ?. instead,
        // so a write is skipped when the context is null.
        binding.switchFullScreen.isChecked = context?.getAppPrefs()!!.isFullScreen
        binding.switchFullScreen.setOnCheckedChangeListener { _, isChecked ->
            context?.getAppPrefs()?.isFullScreen = isChecked
        }

        context?.let { context ->
            binding.switchTimeFormat.isChecked = getUserSettings(context,getString(R.string.time_format))!="12h"
            binding
                .switchTimeFormat
                .setOnCheckedChangeListener { _, isChecked ->
                    context.saveUnit(context.getString(R.string.time_format), if (isChecked) "24h" else "12h")
                }
        }

        // This also installs the temperature row's click listener, so it must run after binding is
        // available.
        setupTemperatureUnit()

        // Like the wind unit, pressure is set to "mm Hg" when none is stored yet, before
        // tvPressure reads it back.
        if (getUserSettings(binding.rlWind.context, binding.rlWind.context.getString(R.string.pressure_unit)).isEmpty())
            binding.rlWind.context.saveUnit(binding.rlWind.context.getString(R.string.pressure_unit), "mm Hg")
        // As with the wind unit, the formatter receives the pressure key string, not the stored
        // unit.
        TemperatureFormatter.getInstance(activity)
            .setUnitLabel(context?.getString(R.string.pressure_unit))
        binding.tvPressure.setText(getUserSettings(binding.rlWind.context,binding.rlWind.context.getString(R.string.pressure_unit)))


        // This picker uses code 0. Its callback passes the stored pressure unit, or "" when the
        // lookup is null, to setUnitLabel and refreshes tvPressure from settings.
        binding.rlPressure.setDebouncedClickListener(interval = 200, onSafeClick = {
            UnitPickerDialog(requireContext(), {
                val selectedUnit = getUserSettings(requireContext(),requireContext().getString(R.string.pressure_unit),)
                    TemperatureFormatter.getInstance(activity)
                        .setUnitLabel(selectedUnit?:"")
                    binding.tvPressure.setText(getUserSettings(requireContext(),requireContext().getString(R.string.pressure_unit)))
                }, 0
            ).show()
        })


        // The callback is tied to viewLifecycleOwner, so it is removed along with the view. While
        // registered it consumes every back press, so when both location providers are off,
        // pressing back does nothing.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
            if (isLocationEnabled(requireContext())) {
                AppFlags.isLocationFound = true
                findNavController().navigate(
                    R.id.navigateToMain, null, navOptions {
                        anim {
                            enter = R.anim.fade_in
                            exit = R.anim.fade_out
                            popEnter = R.anim.fade_in
                            popExit = R.anim.fade_out
                        }
                    })
            }
        }
        // This does the same navigation as the back handler. The 800 ms debounce guards against
        // navigating twice, and when location is off the location settings dialog opens instead.
        binding.btnNext.setDebouncedClickListener(interval = 800, onSafeClick = {
            if (isLocationEnabled(requireContext())) {
                AppFlags.isLocationFound = true
                findNavController().navigate(
                    R.id.navigateToMain, null, navOptions {
                        anim {
                            enter = R.anim.fade_in
                            exit = R.anim.fade_out
                            popEnter = R.anim.fade_in
                            popExit = R.anim.fade_out
                        }
                    })
            } else {
                requireContext().showLocationSettingsDialog()
            }
        })

        binding.ivClose.setDebouncedClickListener(interval = 500, onSafeClick = {
            StartAction(this, 6).invoke()
        })
    }

    /**
     * Returns true when either the GPS or the network provider is enabled in settings. It does not
     * check whether a location fix exists.
     */
    fun isLocationEnabled(context: Context): Boolean {
        val locationManager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        return locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER) ||
                locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)
    }

    /**
     * Each call replaces the row's click listener. Because the picker callback calls this method
     * again, the label and listener are rebuilt after every choice.
     */
    fun setupTemperatureUnit() {
        Log.i("dasdasdasdasdsadsxxxx", "init "+getUserSettings(context,getContext()?.getString(R.string.temperature_unit)))
        // Label rule: a stored "°C" shows "°C", any other non-empty value shows "°F", and an empty
        // value shows "°C". For example, a stored "F" displays "°F".
        binding.tvTemp.text =  if(getUserSettings(context,getContext()?.getString(R.string.temperature_unit))=="°C"){
            "°C"
        }
        else if(getUserSettings(context,getContext()?.getString(R.string.temperature_unit)).isNotEmpty()){
            "°F"
        }
        else "°C"
        // The selection goes to the formatter, and the row is shown again by the rule above.
        binding.rlTemp.setDebouncedClickListener(200){
            UnitPickerDialog(requireContext(), {
                val selectedUnit = getUserSettings(requireContext(),context?.getString(R.string.temperature_unit))
                    val formatter = TemperatureFormatter.getInstance(activity)
                    formatter.setUnit(selectedUnit)
                    setupTemperatureUnit()
                }, 2
            ).show()

        }
    }
}
