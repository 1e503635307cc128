/*
 * Runs the settings screen. It shows the stored temperature unit, time format, language, theme and
 * start tab, and sends each row tap either to a picking activity or to a SettingAction or
 * SettingRowAction step. onViewCreated loads the header images, wires the listeners and runs the
 * reward expiry check. onResume reads back values that the picking activities may have changed.
 * Most row taps pass through showAdThen, and several call the activity's delayed dialog after
 * startActivity, so the host must be MainActivity.
 */
package com.velmelix.weather.iweather.weatheriphone.ui

import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import standin.activity.addCallback
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import app.dialog.RateDialog
import app.ui.callbacks.SettingAction
import app.ui.callbacks.SettingRowAction
import androidx.navigation.fragment.findNavController
import com.google.android.gms.ads.rewarded.RewardedAd
import app.ui.callbacks.SettingListener as SettingSwitchListener
import com.bumptech.glide.Glide
import com.velmelix.weather.iweather.weatheriphone.MainActivity
import com.velmelix.weather.iweather.weatheriphone.R
import com.velmelix.weather.iweather.weatheriphone.WeatherIPhone
import com.velmelix.weather.iweather.weatheriphone.extension.*
import app.binding.SettingBinding
import listeners.TimeFormatListener
import tabs.TabRegistry

class SettingFragment : Fragment() {

    val tabRegistry = TabRegistry()
    /**
     * Closed by dismissDialog; kept as a public field so that code outside this class can set it.
     */
    @JvmField var loadingDialog: AlertDialog? = null

    val binding by lazy { SettingBinding.inflate(layoutInflater) }

    /**
     * Public fields with no writer in this class; rewardedAd is passed on when the gift row is
     * tapped.
     */
    @JvmField var rewardedAd: RewardedAd? = null
    @JvmField var isRewardUnlocked = false
    @JvmField var isPendingAd = false

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // The unit and tab rows pick in their own activities: show what they stored, and read the
        // units into the formatter again (SettingRowAction kinds 0 and 2).
        SettingRowAction(binding, this, 0).invoke()
        SettingRowAction(binding, this, 2).invoke()
        // Both setups run again here and in onViewCreated, so the unit label and the start tab
        // follow a choice made in TempActivity or AllLocationActivity.
        setupTempUnit()
        setupTabStart()
        activity?.let {
            setupWindow(it)
        }
        val context = this@SettingFragment.context
        // Once "rateApp" is stored as true, the rate row is hidden on every resume; nothing in
        // this class shows it again.
        if (context != null && getPreferences(context).u.getBoolean("rateApp", false)) {
            binding.rlRate.hide()
        }

    }


    /**
     * The isShowing check makes this do nothing when no dialog was created or when the dialog is
     * already closed.
     */
    fun dismissDialog() {
        loadingDialog?.let {
            if (it.isShowing) it.dismiss()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        // Each of the four header images loads only while the fragment has a context; Glide ties
        // each request to that context.
        this.context?.let {
            Glide.with(it).load("https://i.pinimg.com/originals/07/76/af/0776afad4f8e14f4a8578ffbcc55f7bc.jpg").into(binding.imgPhoto1)
        }
        this.context?.let {
            Glide.with(it).load("https://i.pinimg.com/originals/23/ad/c2/23adc269cb5a82b33c09537e6a4c72a2.jpg")
                .into(binding.imgPhoto2)
        }
        this.context?.let {
            Glide.with(it).load("https://i.pinimg.com/originals/68/65/95/686595f682b734a3c2782c45dd34da17.jpg")
                .into(binding.imgPhoto3)
        }
        this.context?.let {
            Glide.with(it).load("https://i.pinimg.com/originals/d0/5d/ab/d05dabc7f1dec7a49ebb02ccf6da4bf4.jpg")
                .into(binding.imgPhoto4)
        }
        binding.apply {
            // When k() is false, the ads entry is hidden and the title shows "Pro Version".
            if (!getPreferences(this@SettingFragment)!!.k()) {
                adsAll.hide()
                tvPro.text = "Pro Version"
            }
            setDebouncedTouchListener(rlRate, 200) {
                this@SettingFragment.rateApp(false)
            }
            setDebouncedTouchListener(adsAll, 500) {
                this@SettingFragment.context?.let { it1 ->
                    giftHere(it1, rewardedAd)
                }
            }
            setDebouncedClickListener(llBack, 500) {
                // Calls the activity's back press, which reaches the dispatcher callback
                // registered at the end of this method and pops the navigation stack.
                requireActivity().onBackPressed()
            }
            setDebouncedClickListener(iapClick, 500) {
                this@SettingFragment.context?.let { requireActivity().iapAllPro(it) }
            }
            setDebouncedTouchListener(privacyApp, 500) {
                WeatherIPhone.getInstance().openLink(context, AppFlags.PRIVACY_POLICY)
            }
            setDebouncedTouchListener(rlFeedback, 500) {
                // Feedback passes AppFlags.GMAIL, which makes shareWithFriends send mail; the
                // share row passes APP_NAME and takes the other branch.
                shareWithFriends(AppFlags.GMAIL)
            }
            setDebouncedTouchListener(share, 500) {
                shareWithFriends(AppFlags.APP_NAME)
            }
            setDebouncedTouchListener(rateApp2, 500) {
                WeatherIPhone.getInstance().openLink(
                    context,
                    AppFlags.CH_PLAY + WeatherIPhone.getInstance().packageName
                )
            }

            setupTempUnit()

            // The switch state is set before the listener is attached, so the initial value does
            // not fire the listener; "setFullScreen" defaults to false.
            switchFullScreen.isChecked = getPreferences(requireContext()).u.getBoolean("setFullScreen", false)
            switchFullScreen.setOnCheckedChangeListener(SettingSwitchListener(this@SettingFragment))

            context?.let {
                // The switch is on for any localized value other than "12h", an empty value
                // included, and as above it is set before its listener.
                switchTimeFormat.isChecked = localize(context, it.getString(R.string.listTimeDay)) != "12h"
                switchTimeFormat.setOnCheckedChangeListener(TimeFormatListener(this@SettingFragment, it))
            }

            tvLanguage.text = localize(rlWind.context, rlWind.context.getString(R.string.language))

            setDebouncedTouchListener(rlWidget, 200) {
                showAdThen {
                    val intent = Intent(this@SettingFragment.context, LangActivity::class.java)
                    startActivity(intent)
                    (activity as MainActivity).showDelayedDialog()
                }
            }

            setDebouncedTouchListener(rlWind, 200) {
                showAdThen {
                    val intent = Intent(this@SettingFragment.context, WindActivity::class.java)
                    startActivity(intent)
                    (activity as MainActivity).showDelayedDialog()
                }
            }
            // A missing "timeUnLockReward" defaults to the current time, which gives a total near
            // 0 and leaves things unchanged. A stamp four days old gives 345600000, which is at or
            // above the 259200000 limit, so u(false) runs.
            getPreferences(this@SettingFragment)!!.apply {
                val currentTimeMillis = System.currentTimeMillis()
                val timeLock = (u as SharedPreferences).getLong("timeUnLockReward", currentTimeMillis)
                val timeNow = System.currentTimeMillis()
                val totalTime = timeNow - timeLock
                // reward unlock expires after three days
                if (totalTime >= 259200000) {
                    this.u(false)
                }
            }


            // This runs after the expiry check, so when k() is false the u(true) call follows any
            // u(false) made just above.
            if (!getPreferences(this@SettingFragment)!!.k()) {
                getPreferences(this@SettingFragment)!!.u(true)
            }

            if ((getPreferences(this@SettingFragment)!!.u as SharedPreferences).getBoolean("unlockReward", false))

            // The reward row shows only while the unlock is off; a tap runs SettingRowAction kind 3.
            rlReward.hide()
            setDebouncedTouchListener(rlReward, 500) {
                // Inside the apply block, `this` is the binding, which is what SettingRowAction
                // receives.
                SettingRowAction(this, this@SettingFragment, 3).invoke()
            }

            tvAppTheme.text = localize(rlWind.context, rlWind.context.getString(R.string.appThemeSettings))

            // Unlike the other picker rows, the theme row opens its activity at once without going
            // through showAdThen.
            setDebouncedTouchListener(rlPressure, 200) {
                val intent = Intent(this@SettingFragment.context, ThemeActivity::class.java)
                startActivity(intent)
                (activity as MainActivity).showDelayedDialog()
            }

            setupTabStart()
            // Registered with the view lifecycle as owner, so each rebuilt view adds one callback
            // and the old one is removed with its view.
            requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
                findNavController().popBackStack()
            }
        }
    }

    /**
     * Reads "defaultTab" (default 0) as an index into the city list, so the stored index must be
     * lower than the list size. When only one city exists, the row is hidden because there is
     * nothing to choose.
     */
    fun setupTabStart() {
        val cityList = getCityList(context)
        binding.tvTabStart.text =
            cityList[getPreferences(binding.tvTabStart.context).u.getInt("defaultTab", 0)].cityName
        if (cityList.size == 1) {
            binding.rlTabStarts.hide()
        }
        setDebouncedTouchListener(binding.rlTabStarts, 200) {
            showAdThen {
                val intent = Intent(this@SettingFragment.context, AllLocationActivity::class.java)
                activity?.startActivity(intent)
                (activity as MainActivity).showDelayedDialog()
            }
        }
    }

    private fun setupTempUnit() {
        binding.apply {
            Log.i("dasdasdasdasdsadsxxxx", "init " + localize(context, context?.getString(R.string.tempUnit)))
            // A stored "°C" or nothing stored shows °C, as on the start screen; any other value °F.
            if (localize(context, context?.getString(R.string.tempUnit)) == "°C"
                || localize(context, context?.getString(R.string.tempUnit)).isEmpty())
                tvTempUnit.text = "°C"
            else
                tvTempUnit.text = "°F"

            setDebouncedTouchListener(rlTemp, 200) {
                showAdThen {
                    val intent = Intent(this@SettingFragment.context, TempActivity::class.java)
                    startActivity(intent)
                    (activity as MainActivity).showDelayedDialog()
                }
            }

        }

    }

    /**
     * Same rule as on the map screen: the action is delayed 400 ms behind the dialog when
     * interstitials are on and k() is true, and dropped if the screen has left by then. The host
     * must be MainActivity.
     */
    fun showAdThen(action: () -> Any) {
        // Unlike the map screen's version, the action here may return a value, which is discarded.
        if (AppFlags.interstitialEnabled && getPreferences(this)!!.k()) {
            (activity as MainActivity).showDelayedDialog()
            Handler(Looper.getMainLooper()).postDelayed({
                if (isAdded) action()
            }, 400)
        } else {
            action()
        }
    }

    /** The remove-ads entry: the purchase screen while k() is true (SettingAction step 2). */
    private fun giftHere(context: Context, helper: RewardedAd?) = SettingAction(this, 2).invoke()

    /** The gift row: the same remove-ads entry. */
    private fun FragmentActivity.iapAllPro(context: Context) = SettingAction(this@SettingFragment, 2).invoke()

    /** The feedback mail for AppFlags.GMAIL, otherwise the share chooser (SettingAction step 5). */
    private fun shareWithFriends(target: String) {
        // Does nothing when the fragment is detached.
        val context = context ?: return
        if (target == AppFlags.GMAIL) AppExtensionsKt.sendFeedbackEmail(context, "") else SettingAction(this, 5).invoke()
    }

    /** The rating dialog; the flag has no other use on this screen. */
    private fun rateApp(fromExit: Boolean) {
        // The dialog is shown only while a context is available.
        context?.let { RateDialog(it).show() }
    }
}
