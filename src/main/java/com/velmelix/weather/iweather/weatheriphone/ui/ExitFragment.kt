/*
 * Shows an exit screen that, depending on a stored "rateApp" flag, offers either a five-star
 * rating row or another action row, and wires its buttons and back press to small callback objects
 * that receive this fragment. The binding is built lazily and returned from onCreateView.
 * onViewCreated then attaches the back callback and the click handlers, runs the reward-expiry
 * check and, when allowed, adds an anchored banner sized by adSize. onResume rebuilds the rating
 * row and refreshes ads each time the screen returns. exitWithCallback either runs its callback at
 * once or shows the host's delayed dialog and runs the callback 400 ms later.
 */
package com.velmelix.weather.iweather.weatheriphone.ui

import android.app.AlertDialog
import android.content.Context
import android.content.SharedPreferences
import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.activity.OnBackPressedCallback
import standin.activity.addCallback
import androidx.fragment.app.Fragment
import app.binding.ExpandedCardBinding
import app.main.MainActionFunction
import app.main.DismissClickListener
import app.ui.callbacks.AdListener as BannerListener
import app.ui.callbacks.ExitDialogAction
import app.ui.callbacks.RewardTask
import app.work.DispatchRunnable
import com.velmelix.weather.iweather.weatheriphone.MainActivity
import com.velmelix.weather.iweather.weatheriphone.extension.AppFlags
import com.velmelix.weather.iweather.weatheriphone.extension.hide
import com.velmelix.weather.iweather.weatheriphone.extension.isNetworkAvailable
import com.velmelix.weather.iweather.weatheriphone.extension.makeInvisible
import com.velmelix.weather.iweather.weatheriphone.extension.preferences
import com.velmelix.weather.iweather.weatheriphone.extension.refreshAds
import com.velmelix.weather.iweather.weatheriphone.extension.setDebouncedTouchListener
import com.velmelix.weather.iweather.weatheriphone.extension.setTouchListener
import com.google.android.gms.ads.rewarded.RewardedAd
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView

class ExitFragment : Fragment() {

    @JvmField
    var starsRated = false
    @JvmField
    var rewardUnlocked: Boolean = false
    @JvmField
    var isPro = false

    /**
     * Created in onViewCreated only when the banner conditions hold, and otherwise left null,
     * which the safe call in onDestroyView allows for.
     */
    @JvmField
    var adView: AdView? = null

    @JvmField
    var rewardedAd: RewardedAd? = null

    @JvmField
    var exitPending = false

    /**
     * This class only touches it in dismissDialog, where it may be null or already closed.
     */
    @JvmField
    var exitDialog: AlertDialog? = null

    /**
     * Built once per fragment instance on first access, so onCreateView and every later use share
     * the same binding object.
     */
    val binding: ExpandedCardBinding by lazy {
        ExitDialogAction(this, 0).invoke() as ExpandedCardBinding
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the banner's ad resources when the view goes away; the field itself keeps its
        // reference.
        adView?.destroy()
    }

    override fun onResume() {
        super.onResume()
        // Offer the star rating only while the app has not been rated yet
        if (!preferences(activity!!).u.getBoolean("rateApp", false)) {
            binding.bottomActionLayout.visibility = View.VISIBLE
            // Each star gets its own RewardTask carrying the binding and its rating, from 1 to 5,
            // so one task class serves all five buttons.
            binding.oneStar.setTouchListener(500L, RewardTask(this, binding, 1))

            binding.twoStar.setTouchListener(500L, RewardTask(this, binding, 2))

            binding.threeStar.setTouchListener(500L, RewardTask(this, binding, 3))

            binding.fourStar.setTouchListener(500L, RewardTask(this, binding, 4))

            binding.fiveStar.setTouchListener(500L, RewardTask(this, binding, 5))
        } else {
            binding.middleActionLayout.visibility = View.VISIBLE
        }
        // Runs on every resume, after the layouts above are set, as long as the fragment still has
        // a host activity.
        activity?.let { refreshAds(it) }
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Because the view is the lifecycle owner, the back callback is active only while the
        // fragment is started and is removed when its view is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, onBackPressed = MainActionFunction(this, 1) as OnBackPressedCallback.() -> Unit)

        // These buttons share handler classes and differ only in the integer passed alongside the
        // fragment.
        binding.rlGomain.setDebouncedTouchListener(500L, ExitDialogAction(this, 8))

        binding.rlGoSt.setDebouncedTouchListener(500L, ExitDialogAction(this, 9))

        binding.rlRatePro.setDebouncedTouchListener(500L, RewardTask(this, binding, 6))

        // When k() returns false the right panel is hidden, but its click handler is still
        // attached below.
        if (!preferences(this)!!.k()) {
            binding.rightPanel.hide()
        }

        binding.rightPanel.setDebouncedTouchListener(500L, ExitDialogAction(this, 1))

        binding.btnYes22.setDebouncedTouchListener(500L, ExitDialogAction(this, 2))

        binding.btnNo2.setDebouncedTouchListener(500L, ExitDialogAction(this, 3))

        binding.btnNo22.setDebouncedTouchListener(500L, DismissClickListener(this, 1))

        binding.btnYes2.setDebouncedTouchListener(500L, DismissClickListener(this, 2))

        // If "timeUnLockReward" was never stored, the default is nowTime, so span comes out near 0
        // and the reset below does not run.
        val nowTime = System.currentTimeMillis()
        val reTime = (preferences(this)!!.u as SharedPreferences).getLong("timeUnLockReward", nowTime)
        val span = System.currentTimeMillis() - reTime
        // Reward unlock expires after three days
        if (span >= 259200000L) {
            // The test is >=, so a timestamp stored exactly 259200000 ms earlier already triggers
            // u(false).
            preferences(this)!!.u(false)
        }
        // Runs after the expiry check, so when k() is false, u(true) is applied even if the line
        // above has just passed false.
        if (!preferences(this)!!.k()) {
            preferences(this)!!.u(true)
        }
        // An absent "unlockReward" key reads as true, which hides the status layout.
        if ((preferences(this)!!.u as SharedPreferences).getBoolean("unlockReward", true)) {
            binding.statusLayout.hide()
        }

        // The !! means this line needs an attached context; without one it throws before the
        // network check runs.
        if (context?.let { preferences(it) }!!.k() && binding.topActionLayout.isNetworkAvailable()) {

            adView = context?.let { AdView(it) }
            // Read during onViewCreated, when topActionLayout may not be measured yet; adSize then
            // falls back to the screen width.
            val adSize = adSize
            // When an adaptive size resolves, the container is resized to the banner's pixel size;
            // otherwise the fixed AdSize.BANNER is used.
            if (adSize != null) {
                // The container is sized to the banner in pixels; for example, a 411 by 60 dp
                // banner at density 2.625 gives about 1079 by 158 px.
                adView!!.setAdSize(adSize)
                val adLayout = binding.topActionLayout
                val layoutParams = adLayout.layoutParams
                layoutParams.width = adSize.getWidthInPixels(adLayout.context)
                layoutParams.height = adSize.getHeightInPixels(adLayout.context)
                adLayout.layoutParams = layoutParams
            } else {
                adView!!.setAdSize(AdSize.BANNER)
            }

            if (AppFlags.testMode) {
                adView!!.adUnitId = "irsybEv"
            } else {
                adView!!.adUnitId = "irsybEv"
            }
            adView?.setBackgroundColor(Color.WHITE)

            // A default request with no extra settings is built and loaded, and the listener is
            // attached after loadAd is called.
            val adRequest = AdRequest.Builder()
            val finalRequest = adRequest.build()
            adView!!.loadAd(finalRequest)
            adView!!.setAdListener(BannerListener(0, this))
        } else {
            binding.topActionLayout.makeInvisible()
        }
    }

    /**
     * Converts the container width to dp for the adaptive banner. If topActionLayout reports width
     * 0 because it has not been laid out, the full screen width is used instead, so 1080 px at
     * density 2.625 gives 411 dp after truncation. The Mobile Ads SDK then returns the anchored
     * adaptive size for that width in the current orientation; null is returned only when context
     * is null at that point.
     */
    val adSize: AdSize?
        get() {
            val display = (requireContext().getSystemService(Context.WINDOW_SERVICE) as WindowManager).defaultDisplay
            val outMetrics = DisplayMetrics()
            display.getMetrics(outMetrics)
            val density = outMetrics.density
            var adWidthPixels = binding.topActionLayout.width.toFloat()
            if (adWidthPixels == 0f) {
                adWidthPixels = outMetrics.widthPixels.toFloat()
            }
            val adWidth = (adWidthPixels / density).toInt()
            val ctx = context
            if (ctx != null) {
                return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(ctx, adWidth)
            }
            return null
        }

    /**
     * Does nothing when exitDialog is null or not showing.
     */
    fun dismissDialog(){
        exitDialog?.let {
            if (it.isShowing) {
                it.dismiss()
            }
        }
    }

    /**
     * When interstitialEnabled is set and k() returns true, the MainActivity host shows its
     * delayed dialog, and onExit, wrapped in DispatchRunnable with selector 9, is posted to the
     * main looper to run 400 ms later; otherwise onExit runs at once on the calling thread. The
     * cast requires the host to be a MainActivity, and the posted runnable is not tied to the
     * fragment's lifecycle.
     */
    fun exitWithCallback(onExit: () -> Unit) {
        if (AppFlags.interstitialEnabled && preferences(this)!!.k()) {

            (activity as MainActivity).showDelayedDialog()

            Handler(Looper.getMainLooper()).postDelayed(DispatchRunnable(this, 9, onExit), 400L)
        } else {
            onExit()
        }
    }
}
