/*
 * Shows a day-by-day forecast screen. It titles the header, observes one of two LiveData sources
 * from a LocationViewModel chosen by AppFlags.selectedIndex, and passes each non-null value to
 * ViewDayCallback for rendering. Back press and both back controls navigate up the back stack.
 * When getAppPrefs().k() returns true and the network is available, an anchored adaptive banner is
 * sized to the ad container and loaded. The container is shown on load and hidden otherwise, and
 * the AdView is destroyed together with the view.
 */
package com.velmelix.weather.iweather.weatheriphone.ui

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import standin.activity.addCallback
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import com.google.ads.mediation.admob.AdMobAdapter
import com.google.android.gms.ads.AdListener
import app.ui.callbacks.ViewDayAction
import app.ui.callbacks.ViewDayCallback
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.LoadAdError
import com.velmelix.weather.iweather.weatheriphone.R
import com.velmelix.weather.iweather.weatheriphone.extension.AppFlags
import com.velmelix.weather.iweather.weatheriphone.extension.applyWindowFlags
import com.velmelix.weather.iweather.weatheriphone.extension.getAppPrefs
import com.velmelix.weather.iweather.weatheriphone.extension.hide
import com.velmelix.weather.iweather.weatheriphone.extension.isNetworkAvailable
import com.velmelix.weather.iweather.weatheriphone.extension.setDebouncedClickListener
import com.velmelix.weather.iweather.weatheriphone.extension.show
import app.binding.ViewDayBinding
import app.tasks.LocationViewModel

class ViewDayFragment : Fragment() {
    @JvmField
    var adView: AdView? = null
    val bindingLazy = lazy {
        ViewDayBinding.inflate(layoutInflater)
    }
    /**
     * The ViewModel comes from ViewDayAction code 3 and is cast. If the returned object is not a
     * LocationViewModel, the cast throws ClassCastException on first access.
     */
    val viewModelLazy = lazy {
        ViewDayAction(this, 3).invoke() as LocationViewModel
    }
    val binding by bindingLazy
    val viewModel by viewModelLazy
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // This releases the banner along with the view. The field is not cleared, so it still
        // holds the destroyed instance until the next onViewCreated replaces it.
        adView?.destroy()
    }

    override fun onResume() {
        super.onResume()
        activity?.applyWindowFlags()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Back press, tvBack and imgBack all call navigateUp, so leaving this screen returns
        // through the back stack.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
            findNavController().navigateUp()
        }
        binding.tvBack.setDebouncedClickListener(200, onSafeClick = {
            findNavController().navigateUp()
        })
        binding.imgBack.setDebouncedClickListener(200, onSafeClick = {
            findNavController().navigateUp()
        })
        binding.tvBack.text = getString(R.string._7_fore_cast_text)+" - " + AppFlags.appTitle
        (if (AppFlags.selectedIndex == 0) viewModel.forecast else viewModel.resultData).observe(viewLifecycleOwner) {
            it?.let { location ->
                ViewDayCallback(this, 1).invoke(location)
            }
        }
        // The !! throws if the fragment has no context. In every case that skips ads, the
        // container is hidden in the else branch.
        if (context?.getAppPrefs()!!.k() && binding.layoutAds.isNetworkAvailable()) {
            adView = context?.let { AdView(it) }
            // adSize is a computed getter, so each reference recomputes it from the display
            // metrics. When it is non-null, the container's layout params are set to the banner's
            // pixel size. Otherwise the fixed BANNER size is used and the container keeps its
            // params.
            if (adSize != null) {
                adView!!.setAdSize(adSize!!)
                binding
                    .layoutAds
                    .let {
                        val params = it.layoutParams
                        params.width = adSize?.getWidthInPixels(it.context) ?: 0
                        params.height = adSize?.getHeightInPixels(it.context) ?: 0
                        it.layoutParams = params
                    }
            } else {
                adView!!.setAdSize(AdSize.BANNER)
            }
            val extras = Bundle()
            // This extras bundle is passed to the AdMob adapter. It asks for a collapsible banner
            // anchored at the bottom.
            extras.putString("collapsible", "bottom")
            val adRequest = AdRequest.Builder()
                .addNetworkExtrasBundle(AdMobAdapter::class.java, extras)
                .build()
            if (AppFlags.testMode)
                adView!!.setAdUnitId("irsybEv")
            else
                adView!!.setAdUnitId("irsybEv")
            adView?.setBackgroundColor(Color.WHITE)
            adView!!.loadAd(adRequest)
            adView!!.adListener = object : AdListener() {
                override fun onAdLoaded() {
                    // The container becomes visible only after a successful load, and then
                    // AdListener code 3 is notified with this fragment.
                    binding.layoutAds.show()
                    app.ui.callbacks.AdListener(3, this@ViewDayFragment).onAdLoaded()
                }

                override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                    binding.layoutAds.hide()
                }
            }
        } else {
            binding.layoutAds.hide()
        }
    }

    /**
     * Returns an anchored adaptive size for the container's width in dp. Before layout the
     * container's width is 0, so the screen width is used instead. For example, 1080 px at density
     * 2.75 gives 392 dp after toInt truncation.
     */
    val adSize: AdSize?
        get() {
            val display = (requireContext().getSystemService(Context.WINDOW_SERVICE) as WindowManager)
                .defaultDisplay
            val outMetrics = DisplayMetrics()
            display.getMetrics(outMetrics)
            val density = outMetrics.density
            var adWidthPixels = binding.layoutAds.width.toFloat()
            if (adWidthPixels == 0f) {
                adWidthPixels = outMetrics.widthPixels.toFloat()
            }
            val adWidth = (adWidthPixels / density).toInt()
            return context?.let { AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(it, adWidth) }
        }
}
