/*
 * Shows a weather map in a WebView and offers three overlays: wind, temperature and rain. The map
 * centres on the device coordinates for page 0 and on a saved city for any other page. The `mode`
 * string is the state the three buttons share. Each button sets it, reloads the page through
 * loadWindyMap with the matching overlay number, and then calls updateModeIcons to highlight that
 * button and to hide the map while offline. showAdThen may hold these steps back behind the
 * activity's delayed dialog. An adaptive banner is built at the bottom only when k() is true and
 * the network is up.
 */
package com.velmelix.weather.iweather.weatheriphone.ui

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import standin.activity.addCallback
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import app.ui.callbacks.AdListener
import app.ui.callbacks.MapCallback
import com.google.ads.mediation.admob.AdMobAdapter
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.velmelix.weather.iweather.weatheriphone.MainActivity
import com.velmelix.weather.iweather.weatheriphone.extension.*
import com.velmelix.weather.iweather.weatheriphone.extension.FixedResultTouchListener as WebTouchListener
import app.binding.WebBindingBase
import weather.City
import app.tasks.LocationViewModel

class MapFragment : Fragment() {

    /**
     * Inflated once per fragment instance on first use, so every call to onCreateView returns this
     * same root view.
     */
    val binding by lazy { WebBindingBase.inflate(layoutInflater) }
    /**
     * Scoped to the activity, so this screen shares one LocationViewModel instance with the other
     * fragments of that activity.
     */
    private val viewModel by lazy { ViewModelProvider(requireActivity())[LocationViewModel::class.java] }
    /**
     * Set only in onViewCreated when the banner is allowed; while it stays null, the destroy call
     * in onDestroyView does nothing.
     */
    @JvmField
    var adView: AdView? = null
    /**
     * Holds one of "windy", "temp" or "rain". updateModeIcons leaves all three buttons dimmed for
     * any other value, and the default highlights the left button on first display.
     */
    @JvmField
    var mode = "windy"

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the banner together with the view that holds it.
        adView?.destroy()
    }

    override fun onResume() {
        super.onResume()
        activity?.let {
            // Runs on every resume, not only on first display, so the window setup is applied
            // again each time the screen returns to the front.
            setupWindow(it)
        }
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        // Tied to the view lifecycle so it stops with the view. Each emitted value picks the
        // temperature overlay for the shown page's forecast. Nothing loads while offline.
        (if (AppFlags.selectedIndex == 0) viewModel.forecast else viewModel.resultData).observe(viewLifecycleOwner) {
            // The source is chosen once per view. Page 0 watches forecast and any other page
            // watches resultData, so a later change of selectedIndex takes effect only when the
            // view is rebuilt.
            if (isNetworkAvailable(binding.webView)) {
                MapCallback(this, 0).invoke(it)
            }
        }
        // Registered with the view as owner, so the callback is removed when the view is
        // destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
            findNavController().popBackStack()
        }
        binding.apply {
            tvBack.text = AppFlags.appTitle
            // The back text and the back icon both pop the navigation stack; the debounce keeps a
            // quick double tap from popping twice.
            setDebouncedTouchListener(tvBack, 200) { findNavController().popBackStack() }
            setDebouncedTouchListener(imgBack, 200) { findNavController().popBackStack() }
            // Each mode button runs the same steps in order: set mode, load overlay 0 (wind), 1
            // (temperature) or 2 (rain), then refresh the icons so the highlight matches. If
            // showAdThen defers and the fragment is detached before the delay ends, none of the
            // steps run.
            setDebouncedClickListener(tvLeft, 300) {
                showAdThen {
                    mode = "windy"
                    loadWindyMap(0)
                    updateModeIcons()
                }
            }
            setDebouncedClickListener(tvCenter, 300) {
                showAdThen {
                    mode = "temp"
                    loadWindyMap(1)
                    updateModeIcons()
                }
            }
            setDebouncedClickListener(tvRight, 300) {
                showAdThen {
                    mode = "rain"
                    loadWindyMap(2)
                    updateModeIcons()
                }
            }

            // Applies the default highlight before any tap.
            updateModeIcons()
        }

        // When this test fails, the banner container is hidden and adView stays null.
        if (getPreferences(requireContext()).k() && isNetworkAvailable(binding.contentLayout)) {
            adView = AdView(requireContext()).apply {
                // getAdSize is evaluated up to three times in this block, and each call reads the
                // display metrics and the container width again. The fixed BANNER size is used
                // only when no adaptive size comes back.
                if (this@MapFragment.getAdSize() != null) {
                    setAdSize(this@MapFragment.getAdSize()!!)
                    // Resizes the container to the adaptive banner size in pixels so that it wraps
                    // the ad; the 0 fallbacks apply only if a later call returns null.
                    binding.contentLayout.apply {
                        val layoutParams = this.layoutParams
                        layoutParams.width = this@MapFragment.getAdSize()?.getWidthInPixels(context) ?: 0
                        layoutParams.height = this@MapFragment.getAdSize()?.getHeightInPixels(context) ?: 0
                        this.layoutParams = layoutParams
                    }

                } else {
                    setAdSize(AdSize.BANNER)
                }
                // Passed to the AdMob adapter as network extras, which asks for a collapsible
                // banner anchored at the bottom.
                val extras = Bundle().apply {
                    putString("collapsible", "bottom")
                }

                val adRequest = AdRequest.Builder()
                    .addNetworkExtrasBundle(AdMobAdapter::class.java, extras)
                    .build()

                if (AppFlags.testMode) {
                    adUnitId = "irsybEv"
                } else {
                    adUnitId = "irsybEv"
                }

                // Gives the banner an opaque white background behind the ad content.
                setBackgroundColor(Color.WHITE)
                loadAd(adRequest)

                adListener = AdListener(2, this@MapFragment)
            }
        } else {
            // Hiding the container removes the empty ad space when no banner is built.
            binding.contentLayout.hide()
        }
    }

    /**
     * Converts the container width from pixels to dp and asks the ad library for an inline
     * adaptive banner size for the current orientation.
     */
    private fun getAdSize(): AdSize? {

        val windowManager = requireContext().getSystemService(Context.WINDOW_SERVICE) as WindowManager
        val display = windowManager.defaultDisplay
        val outMetrics = DisplayMetrics()
        display.getMetrics(outMetrics)

        val density = outMetrics.density
        var adWidthPixels = binding.contentLayout.width.toFloat()

        // A container that has not been laid out yet reports width 0, and the full screen width is
        // used instead.
        if (adWidthPixels == 0f) {
            adWidthPixels = outMetrics.widthPixels.toFloat()
        }

        // For example, a width of 1080 px at density 2.75 gives 392.7, which truncates to 392 dp.
        val adWidth = (adWidthPixels / density).toInt()
        val adSize = context?.let {
            AdSize.getCurrentOrientationInlineAdaptiveBannerAdSize(it, adWidth)
        }
        return adSize
    }

    /**
     * Picks the overlay by number: 1 is temperature, 2 is rain, and any other value, 0 included,
     * is wind. Each branch enables JavaScript and overview mode, replaces the touch listener, and
     * loads the embedded map page at zoom 5.
     */
    fun loadWindyMap(
        overlay: Int,
    ) {

        // The city list is read again on each call. For any page other than 0, selectedIndex must
        // be a valid index into this list, or get throws when the URL is built.
        val cityList = getCityList(context)

        when (overlay) {

            1 -> {
                // The city is looked up only when the index is not 0, so page 0 needs no saved city.
                val currentCity : City by lazy { cityList.get(AppFlags.selectedIndex) }
                binding.webView.apply {
                    val index = AppFlags.selectedIndex
                    settings.javaScriptEnabled = true
                    settings.loadWithOverviewMode = true
                    setOnTouchListener(
                        WebTouchListener(0)
                    )
                    // Page 0 uses the coordinates held in AppFlags, so no entry of the city list
                    // is read.
                    if (index == 0)
                        loadUrl(
                            "https://embed.windy.com/embed.html?" +
                                    "type=map&" +
                                    "location=coordinates&" +
                                    "metricRain=default&" +
                                    "metricTemp=default&" +
                                    "metricWind=default&" +
                                    "zoom=5&overlay=" + "temp"
                                    + "&product=ecmwf&level=surface&lat=" + AppFlags.latitude + "&lon=" + AppFlags.longitude +
                                    "&detailLat=" + AppFlags.latitude + "&detailLon=" + AppFlags.longitude +
                                    "&marker=true&message=true"
                        )
                    else
                        loadUrl(
                            "https://embed.windy.com/embed.html?" +
                                    "type=map&" +
                                    "location=coordinates&" +
                                    "metricRain=default&" +
                                    "metricTemp=default&" +
                                    "metricWind=default&" +
                                    "zoom=5&overlay=" + "temp"
                                    + "&product=ecmwf&level=surface&lat=" + currentCity.latitude + "&lon=" + currentCity.longitude +
                                    "&detailLat=" + currentCity.latitude + "&detailLon=" + currentCity.longitude +
                                    "&marker=true&message=true"
                        )
                }
            }

            2 -> {
                // As in the temperature branch, the lazy delegate reads the city only when the URL
                // for a non-zero page needs it.
                val currentCity : City by lazy { cityList.get(AppFlags.selectedIndex) }
                binding.webView.apply {
                    val index = AppFlags.selectedIndex
                    settings.javaScriptEnabled = true
                    settings.loadWithOverviewMode = true
                    setOnTouchListener(
                        WebTouchListener(0)
                    )
                    if (index == 0)
                        loadUrl(
                            "https://embed.windy.com/embed.html?" +
                                    "type=map&" +
                                    "location=coordinates&" +
                                    "metricRain=default&" +
                                    "metricTemp=default&" +
                                    "metricWind=default&" +
                                    "zoom=5&overlay=" + "rain"
                                    + "&product=ecmwf&level=surface&lat=" + AppFlags.latitude + "&lon=" + AppFlags.longitude +
                                    "&detailLat=" + AppFlags.latitude + "&detailLon=" + AppFlags.longitude +
                                    "&marker=true&message=true"
                        )
                    else
                        loadUrl(
                            "https://embed.windy.com/embed.html?" +
                                    "type=map&" +
                                    "location=coordinates&" +
                                    "metricRain=default&" +
                                    "metricTemp=default&" +
                                    "metricWind=default&" +
                                    "zoom=5&overlay=" + "rain"
                                    + "&product=ecmwf&level=surface&lat=" + currentCity.latitude + "&lon=" + currentCity.longitude +
                                    "&detailLat=" + currentCity.latitude + "&detailLon=" + currentCity.longitude +
                                    "&marker=true&message=true"
                        )
                }
            }

            else -> {
                // This branch also catches overlay numbers that no button sends, so any such
                // number shows wind.
                val currentCity : City by lazy { cityList.get(AppFlags.selectedIndex) }
                binding.webView.apply {
                    val index = AppFlags.selectedIndex
                    settings.javaScriptEnabled = true
                    settings.loadWithOverviewMode = true
                    setOnTouchListener(
                        WebTouchListener(0)
                    )
                    // Unlike the other two overlays, the wind URL asks for detail=true instead of
                    // marker=true.
                    if (index == 0)
                        loadUrl(
                            "https://embed.windy.com/embed.html?" +
                                    "type=map&" +
                                    "location=coordinates&" +
                                    "metricRain=default&" +
                                    "metricTemp=default&" +
                                    "metricWind=default&" +
                                    "zoom=5&overlay=" + "wind"
                                    + "&product=ecmwf&level=surface&lat=" + AppFlags.latitude + "&lon=" + AppFlags.longitude +
                                    "&detailLat=" + AppFlags.latitude + "&detailLon=" + AppFlags.longitude +
                                    "&detail=true&message=true"
                        )
                    else
                        loadUrl(
                            "https://embed.windy.com/embed.html?" +
                                    "type=map&" +
                                    "location=coordinates&" +
                                    "metricRain=default&" +
                                    "metricTemp=default&" +
                                    "metricWind=default&" +
                                    "zoom=5&overlay=" + "wind"
                                    + "&product=ecmwf&level=surface&lat=" + currentCity.latitude + "&lon=" + currentCity.longitude +
                                    "&detailLat=" + currentCity.latitude + "&detailLon=" + currentCity.longitude +
                                    "&detail=true&message=true"
                        )
                }
            }


        }
    }

    /**
     * With interstitials on and k() true, shows the activity's delayed dialog and runs the action
     * 400 ms later on the main thread, if the screen is still attached. Otherwise it runs at once.
     * The cast requires the host to be MainActivity.
     */
    fun showAdThen(action: () -> Unit) {
        if (AppFlags.interstitialEnabled && getPreferences(this)!!.k()) {
            (activity as MainActivity).showDelayedDialog()
            Handler(Looper.getMainLooper()).postDelayed({
                if (isAdded) action()
            }, 400)
        } else {
            action()
        }
    }

    fun updateModeIcons() {
        binding.apply {
            // All three buttons are reset to half opacity first, so at most one ends up fully
            // opaque.
            tvLeft.alpha = 0.5f
            tvCenter.alpha = 0.5f
            tvRight.alpha = 0.5f

            when (mode) {
                "windy" -> tvLeft.alpha = 1f
                "temp" -> tvCenter.alpha = 1f
                "rain" -> tvRight.alpha = 1f
            }

            // When offline the map is hidden; once the network returns it is shown again.
            if (!isNetworkAvailable(ivMode)) {
                webView.makeInvisible()
            } else {
                webView.show()
            }
        }
    }
}
