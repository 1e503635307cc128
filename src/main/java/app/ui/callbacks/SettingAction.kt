/*
 * Runs one settings-screen action chosen by an integer step: prompts, ads, link and share intents,
 * navigation between the tls screens, unit pickers and tab setup. Each SettingAction is a
 * no-argument function, so steps build new SettingAction instances with other steps and hand them
 * to dialogs or showAdThen as continuations. For example, step 0 hands step 10 to a prompt, and
 * step 14 hands step 12 to a unit picker. Only step 9 returns something useful, a fresh
 * SettingBinding; every other step returns Unit.
 */
package app.ui.callbacks

import android.content.Intent
import androidx.core.net.toUri
import androidx.navigation.fragment.NavHostFragment
import app.binding.SettingBinding
import app.dialog.UnitPickerDialog
import app.dialog.PromptDialog
import config.TemperatureFormatter
import com.velmelix.weather.iweather.weatheriphone.MainActivity
import com.velmelix.weather.iweather.weatheriphone.R
import com.velmelix.weather.iweather.weatheriphone.extension.AppFlags
import com.velmelix.weather.iweather.weatheriphone.extension.billing
import com.velmelix.weather.iweather.weatheriphone.extension.prefs
import com.velmelix.weather.iweather.weatheriphone.extension.showMessage
import com.velmelix.weather.iweather.weatheriphone.ui.SettingFragment

/**
 * The fragment is used as the receiver for every branch, so each step needs it attached where it
 * calls requireActivity, requireContext or findNavController.
 */
class SettingAction(val fragment: SettingFragment, val step: Int) : Function0<Any> {
    override fun invoke(): Any {
        with(fragment) {

            when (step) {

                // Steps 0 and 6 show the same prompt but pass different continuations, 10 and 7,
                // whose bodies are the same store search.
                0 -> PromptDialog(
                    requireActivity(),
                    "Open Google Play to download app?",
                    SettingAction(this, 10)
                ).show()

                // Passes step 11 as the continuation, so the back-stack pop goes through
                // showAdThen rather than running here.
                1 -> showAdThen(SettingAction(this, 11))

                2 -> {
                    // When billing.k() is false, step 2 does nothing at all.
                    if (billing.k()) {
                        showAdThen(SettingAction(this, 8))
                    }
                }

                3 -> {
                    // The host has to be MainActivity
                    activity as MainActivity
                    val url = "https://t.me/example_channel"
                    val intent = Intent(Intent.ACTION_VIEW, url.toUri())
                    // Any exception from startActivity is swallowed, so a device with nothing to
                    // open the link shows no error.
                    try {
                        startActivity(intent)
                    } catch (_: Exception) {
                    }
                }

                4 -> {
                    val prefs = requireContext().prefs
                    // When prefs.k() is true the message is an empty string, and it is still
                    // passed to showMessage.
                    val message = if (!prefs.k()) "Pro Version" else ""
                    context.showMessage(message)
                }

                5 -> {

                    // The whole share is skipped when the fragment has no context.
                    context?.apply {
                        val packageName = applicationContext.packageName
                        val link = "https://play.google.com/store/apps/details?id=$packageName"
                        // The store link is built from the running package name, and the app name
                        // is used both as the subject and inside the text.
                        Intent(Intent.ACTION_SEND).apply {
                            type = "text/plain"
                            putExtra(Intent.EXTRA_SUBJECT, getString(R.string.app_name))
                            putExtra(
                                Intent.EXTRA_TEXT,
                                "Download app ${getString(R.string.app_name)}: $link"
                            )
                            startActivity(
                                Intent.createChooser(
                                    this,
                                    getString(R.string.app_share_app)
                                )
                            )
                        }
                    }
                }

                6 -> PromptDialog(
                    requireActivity(),
                    "Open Google Play to download app?",
                    SettingAction(this, 7)
                ).show()

                7 -> {
                    val uri = "market://search?q=pub:ExamplePublisher".toUri()
                    val gotoMarket = Intent(Intent.ACTION_VIEW, uri)
                    try {
                        startActivity(gotoMarket)
                    } catch (_: android.content.ActivityNotFoundException) {

                    }
                }

                8 -> {
                    // currentDestination must not be null here, or the !! throws an NPE.
                    val cur = NavHostFragment.findNavController(this).currentDestination!!
                    // The navigation only happens from tls_custom; from any other destination step
                    // 8 is a no-op.
                    if (cur.id == R.id.tls_custom) {
                        NavHostFragment.findNavController(this).navigate(R.id.tls_auto)
                    }
                }

                // Callers use step 9 to get the inflated binding and must cast the Any result
                // themselves.
                9 -> return SettingBinding.inflate(layoutInflater)

                10 -> {
                    val uri = "market://search?q=pub:ExamplePublisher".toUri()
                    val gotoMarket = Intent(Intent.ACTION_VIEW, uri)
                    try {
                        startActivity(gotoMarket)
                    } catch (_: android.content.ActivityNotFoundException) {

                    }
                }

                11 -> NavHostFragment.findNavController(this).popBackStack()

                12 -> {
                    // The tab is set up first, then the temperature label is refreshed from the
                    // string resource, which may be null when detached.
                    setupTabStart()
                    TemperatureFormatter.of(activity).setUnitLabel(
                        context?.getString(
                            R.string.setting_tab_temperature
                        )
                    )
                }

                // Falls back to tab 0 when "defaultTab" is absent.
                13 -> {
                    AppFlags.selectedTab =
                        binding.settingsList.context.prefs.u.getInt("defaultTab", 0)
                    // The fragment's own onResume is called directly so it runs again after the
                    // selected tab has changed.
                    onResume()
                }

                14 -> {
                    context?.apply {
                        UnitPickerDialog(
                            this,
                            SettingAction(this@with, 12),
                            2
                        ).show()
                    }
                }

                15 -> {
                    UnitPickerDialog(
                        binding.settingsList.context,
                        SettingAction(this, 13)
                    ).show()
                }

                16 -> {
                    // Skipped when the fragment has no context.
                    context?.let {
                        tabRegistry.openTabDialog(it)
                    }
                }

                17 -> {
                    // Unlike step 8, which goes to tls_auto, step 17 and every unknown step go to
                    // tls_forced, again only from tls_custom.
                    val cur = NavHostFragment.findNavController(this).currentDestination!!
                    if (cur.id == R.id.tls_custom) {
                        NavHostFragment.findNavController(this).navigate(R.id.tls_forced)
                    }
                }

                else -> {
                    val cur = NavHostFragment.findNavController(this).currentDestination!!
                    if (cur.id == R.id.tls_custom) {
                        NavHostFragment.findNavController(this).navigate(R.id.tls_forced)
                    }
                }
            }
        }
        // Every branch except step 9 ends here.
        return Unit
    }
}
