/*
 * Shows a screen whose tappable views each ask the launcher to pin one of four home-screen widget
 * providers. Every tap goes through showAdThenRun, so an interstitial dialog can come before the
 * pin request. onViewCreated shows today's date, requests ad consent and wires the back buttons
 * and system back. When k() on the consent info is true and a network is available, it also
 * creates, sizes and loads an adaptive collapsible banner in the ad container. All methods share
 * one lazily created binding, and the banner lives in the adView field until onDestroyView
 * destroys it.
 */
package com.velmelix.weather.iweather.weatheriphone.ui

import android.app.PendingIntent
import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.RelativeLayout

import standin.activity.addCallback
import androidx.fragment.app.Fragment
import app.ui.callbacks.WidgetActionRunner
import app.ui.callbacks.WidgetCallback

import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import app.ui.callbacks.AdListener as FragmentAdListener
import app.binding.FragmentWidgetBinding as WidgetBinding
import manager.AdManager
import permissions.PermissionCallback
import com.google.ads.mediation.admob.AdMobAdapter

import com.hjq.permissions.Permission
import com.hjq.permissions.XXPermissions
import com.velmelix.weather.iweather.weatheriphone.MainActivity
import com.velmelix.weather.iweather.weatheriphone.extension.AppFlags
import com.velmelix.weather.iweather.weatheriphone.extension.consentInfo
import com.velmelix.weather.iweather.weatheriphone.extension.consentInfoOrNull
import com.velmelix.weather.iweather.weatheriphone.extension.hide
import com.velmelix.weather.iweather.weatheriphone.extension.isNetworkAvailable
import com.velmelix.weather.iweather.weatheriphone.extension.onHostResume
import com.velmelix.weather.iweather.weatheriphone.extension.setDebouncedTouchListener
import com.velmelix.weather.iweather.weatheriphone.shortcut.MyWidgetProvider
import com.velmelix.weather.iweather.weatheriphone.shortcut.MyWidgetProvider2
import com.velmelix.weather.iweather.weatheriphone.shortcut.MyWidgetProvider3
import com.velmelix.weather.iweather.weatheriphone.shortcut.MyWidgetProvider4
import com.velmelix.weather.iweather.weatheriphone.shortcut.WidgetSuccessReceiver

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

class WidgetFragment : Fragment() {
    /**
     * Inflated once per fragment instance, so onCreateView returns the same root view every time it is
     * called.
     */
    private val bindingLazy by lazy { WidgetActionRunner(this, 7).invoke() as WidgetBinding }
    /**
     * Stays null unless the banner branch of onViewCreated runs, which writes it through a
     * delegated local of the same name.
     */
    @JvmField var adView: AdView? = null


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The safe call covers screens where no banner was created because consent or network was
        // missing.
        adView?.destroy()
    }

    override fun onResume() {
        super.onResume()
        activity?.onHostResume()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {


        // Locale.ENGLISH keeps weekday and month names in English whatever the device language;
        // the pattern yields a short weekday, a short month and a two-digit day of month.
        val timeFormat = SimpleDateFormat("EEE, MMM dd", Locale.ENGLISH)
        val currentTime = System.currentTimeMillis()
        val calendar = Calendar.getInstance().apply { timeInMillis = currentTime }
        binding.dayUpcoming7.textView.text = timeFormat.format(calendar.time)
        val mContext: Context = binding.dayUpcoming7.layout.context
        // Both callbacks passed here are empty, so nothing in this method reacts to the result of
        // the consent request.
        AdManager.requestConsent(mContext, { }, { })

        binding.apply {
            // The tap targets map to widget indices 1, 2, 3 and 0, which requestWidgetPin turns
            // into MyWidgetProvider2, MyWidgetProvider3, MyWidgetProvider4 and MyWidgetProvider;
            // the Boolean it returns is ignored here.
            dayUpcoming3.layout.setDebouncedTouchListener(200) {
                showAdThenRun { requestWidgetPin(1) }
            }
            dayUpcoming4.layout.setDebouncedTouchListener(200) {

                showAdThenRun { requestWidgetPin(2) }
            }
            dayUpcoming7.layout.setDebouncedTouchListener(200) {
                showAdThenRun { requestWidgetPin(3) }
            }
            // Here adView is still the binding's view; the delegated local declared further down
            // only shadows it after that point.
            adView.setDebouncedTouchListener(200) {
                showAdThenRun { requestWidgetPin(0) }
            }
            // Back (WidgetActionRunner kinds 1 and 2: after the interstitial when it is due).
            imgBack.setDebouncedTouchListener(200) { WidgetActionRunner(this@WidgetFragment, 1).invoke() }
            tvBack.setDebouncedTouchListener(200) { WidgetActionRunner(this@WidgetFragment, 2).invoke() }
            // Registering with viewLifecycleOwner removes this callback when the view is
            // destroyed, so a recreated view does not stack callbacks; this inside the lambda is
            // the OnBackPressedCallback handed to WidgetCallback.
            requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
                WidgetCallback(this@WidgetFragment, 2).invoke(this)
            }
            // From here on adView is this fragment's banner, not the binding's view of that name.
            var adView by this@WidgetFragment::adView

            // The `!!` throws when context is null, so this expects the fragment to be attached when onViewCreated
            // runs.
            val consentInformation = this@WidgetFragment.context?.consentInfo()!!
            // The banner is built only when k() on the consent info returns true and the container
            // reports a network; otherwise the container is hidden.
            if (consentInformation.k() && adContainer.isNetworkAvailable()) {

                adView = this@WidgetFragment.context?.let { AdView(it) }
                // A null size falls back to the fixed BANNER size and leaves the container's
                // layout params as they were.
                if (getAdSize() != null) {
                    adView!!.setAdSize(getAdSize()!!)
                    val container = adContainer
                    // The container is resized to the adaptive banner's exact pixel size so the
                    // banner fills it; the ?: 0 applies only if a later getAdSize call returns
                    // null.
                    container.layoutParams = container.layoutParams.apply {
                        width = getAdSize()?.getWidthInPixels(container.context) ?: 0
                        height = getAdSize()?.getHeightInPixels(container.context) ?: 0
                    }
                } else {
                    adView!!.setAdSize(AdSize.BANNER)
                }
                val extras = Bundle().apply {
                    // The collapsible extra with value bottom requests AdMob's collapsible banner
                    // format anchored at the bottom.
                    putString("collapsible", "bottom")
                }
                val adRequestBuilder = AdRequest.Builder().apply {
                    addNetworkExtrasBundle(AdMobAdapter::class.java, extras)
                }
                val adRequest = adRequestBuilder.build()
                if (AppFlags.testMode) {
                    adView!!.setAdUnitId("irsybEv")
                } else {
                    adView!!.setAdUnitId("irsybEv")
                }
                adView?.setBackgroundColor(Color.WHITE)
                adView!!.loadAd(adRequest)
                adView!!.setAdListener(FragmentAdListener(5, this@WidgetFragment))
            }
            else {
                adContainer.hide()
            }


        }



    }


    /**
     * Returns true only after a pin request reaches AppWidgetManager, and false when the fragment
     * is detached, when the location-permission branch is taken or when the launcher does not
     * support pinning.
     */
    fun requestWidgetPin(widgetIndex : Int): Boolean {
        val context = this.context ?: return false
        val consent = context.consentInfo()
        // When the cached latitude equals this exact value, location permissions are requested
        // and false is returned; the callback receives widgetIndex.
        if(consent.latitude == 40.712776f){

            this.context?.let {
                XXPermissions.with(it).permission(Permission.ACCESS_FINE_LOCATION).permission(Permission.ACCESS_COARSE_LOCATION).request(
                    PermissionCallback(it, widgetIndex, 2, this)
                )
            }
            return false
        }
        else{
            val widgetManager = context.getSystemService(AppWidgetManager::class.java)
            // Index 0 and any value outside 1 to 3 fall back to MyWidgetProvider.
            val myWidgetProvider = when (widgetIndex) {
                1 -> ComponentName(context, MyWidgetProvider2::class.java)
                2 -> ComponentName(context, MyWidgetProvider3::class.java)
                3 -> ComponentName(context, MyWidgetProvider4::class.java)
                else -> ComponentName(context, MyWidgetProvider::class.java)
            }
            // The system sends the broadcast to WidgetSuccessReceiver only once the user has
            // placed the widget. Every provider uses request code 1 and the same Intent, so all
            // four share one PendingIntent. FLAG_IMMUTABLE supplies the mutability flag that newer
            // Android versions require.
            return if(widgetManager?.isRequestPinAppWidgetSupported() == true) {
                val intent = Intent(this.context, WidgetSuccessReceiver::class.java)
                widgetManager.requestPinAppWidget(myWidgetProvider, null,
                    PendingIntent.getBroadcast(this.context, 1,
                        intent,PendingIntent.FLAG_IMMUTABLE
                    ))
                true
            }
            else{
                false
            }
        }


    }
    fun getAdSize(): AdSize? {
        // Ad width in dp: the container's width, or the screen width while the container has none yet.
        val display = requireContext().getSystemService(Context.WINDOW_SERVICE) as WindowManager
        val displayMetrics = DisplayMetrics()
        display.defaultDisplay.getMetrics(displayMetrics)
        // The container's width is 0 until it has been laid out, and that case triggers the
        // screen-width fallback below.
        val adWidthPixels = binding.adContainer.width.toFloat()
        val density = displayMetrics.density
        // For example, with a zero-width container, a 1080 px screen at density 2.75 gives 1080 /
        // 2.75 = 392.7, truncated to 392 dp.
        val adWidth = ((if (adWidthPixels == 0f) displayMetrics.widthPixels.toFloat() else adWidthPixels) / density).toInt()
        // Null when not attached; the caller then uses AdSize.BANNER.
        val context = this.context ?: return null
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(context, adWidth)
    }

    val binding: WidgetBinding get() = bindingLazy
    fun showAdThenRun(action: () -> Unit) {
        // When enabled, the action waits 400 ms after showDelayedDialog so the dialog shows first,
        // and runs only if the screen is still attached.
        // The `!!` and the cast assume attachment to MainActivity.
        if ( AppFlags.interstitialEnabled
            && this@WidgetFragment.consentInfoOrNull()!!.k()) {
            (activity as MainActivity).showDelayedDialog()
            // The posted lambda captures the fragment, and because the Handler uses the main
            // looper, action runs on the UI thread.
            Handler(Looper.getMainLooper()).postDelayed({
                if (isAdded) action()
            }, 400)
        }
        else{
            // With the flag off or k() false, action runs at once, directly after the tap.
            action()
        }

    }
}

/** The banner container, which the binding calls layoutAds. */
private val WidgetBinding.adContainer get() = layoutAds
