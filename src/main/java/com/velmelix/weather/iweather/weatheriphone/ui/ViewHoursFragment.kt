/*
 * Shows the forecast for the coming hours. It titles the header, observes either forecast or
 * resultData from a LocationViewModel according to AppFlags.selectedIndex, and passes each
 * non-null value to ViewHoursCallback. Back press and both back controls go to the main fragment
 * through the navigateToMainFragment action rather than popping the stack. When getAppPrefs().k()
 * returns true and the network is available, an anchored adaptive banner is created, sized to the
 * ad container and loaded. The container is shown on a successful load and hidden on failure or
 * when ads are skipped.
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
import app.ui.callbacks.ViewHoursAction
import app.ui.callbacks.ViewHoursCallback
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
import app.binding.ViewHoursBinding
import app.tasks.LocationViewModel

class ViewHoursFragment : Fragment() {

    @JvmField
    var adView: AdView? = null
    val bindingLazy = lazy {
        ViewHoursBinding.inflate(layoutInflater)
    }

    val viewModelLazy = lazy {
        // The ViewModel is obtained from ViewHoursAction code 1 and cast to LocationViewModel. The
        // cast fails with ClassCastException if the returned object has another type.
        ViewHoursAction(this, 1).invoke() as LocationViewModel
    }

    val viewModel by viewModelLazy
    val binding by bindingLazy

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // This destroys the banner along with the view. The destroyed instance remains in the
        // field until onViewCreated assigns a new one.
        adView?.destroy()
    }

    override fun onResume() {
        super.onResume()
        activity?.applyWindowFlags()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Navigating by action instead of popping means each back press, like the tvBack and
        // imgBack taps below, goes through navigateToMainFragment.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
            findNavController().navigate(R.id.navigateToMainFragment, null)
        }
        binding.tvBack.text = getString(R.string.next_hours_forecast)+" - " + AppFlags.appTitle

        binding.tvBack.setDebouncedClickListener(200, onSafeClick = {
            findNavController().navigate(R.id.navigateToMainFragment, null)
        })

        binding.imgBack.setDebouncedClickListener(200, onSafeClick = {
            findNavController().navigate(R.id.navigateToMainFragment, null)
        })


        (if (AppFlags.selectedIndex == 0) viewModel.forecast else viewModel.resultData).observe(viewLifecycleOwner) { location ->
            location?.let {
                // This runs for each non-null value from forecast (selectedIndex 0) or resultData
                // (any other index). The source is fixed when the view is created.
                ViewHoursCallback(this, 1).invoke(it)
            }
        }

        // Ads are tried only when k() is true and the network is available. The !! throws if
        // context is null.
        if (context?.getAppPrefs()!!.k() && binding.layoutAds.isNetworkAvailable()) {

            adView = context?.let { AdView(it) }
            // Each read of adSize recomputes the size. When it is non-null, the container's width
            // and height are set to the banner's pixel dimensions, falling back to 0 if a later
            // read returns null. When it is null, the fixed BANNER size is used.
            if (adSize != null) {
                adView!!.setAdSize(adSize!!)
                binding
                    .layoutAds
                    .let { adContainerView ->
                        val params = adContainerView.layoutParams
                        params.width = adSize?.getWidthInPixels(adContainerView.context) ?: 0
                        params.height = adSize?.getHeightInPixels(adContainerView.context) ?: 0
                        adContainerView.layoutParams = params
                    }
            } else {
                adView!!.setAdSize(AdSize.BANNER)
            }

            val extras = Bundle()
            // The collapsible=bottom extra goes to the AdMob adapter as network extras, asking for
            // a collapsible banner anchored at the bottom.
            extras.putString("collapsible", "bottom")
            val adRequest =
                AdRequest.Builder().addNetworkExtrasBundle(AdMobAdapter::class.java, extras)
                    .build()
            if (AppFlags.testMode)
                adView!!.setAdUnitId("irsybEv")
            else
                adView!!.setAdUnitId("irsybEv")
            adView?.setBackgroundColor(Color.WHITE)
            adView!!.loadAd(adRequest)
            adView!!.adListener = object : AdListener() {
                override fun onAdLoaded() {
                    // The container is shown only once an ad has loaded, after which AdListener
                    // code 4 is notified with this fragment.
                    binding.layoutAds.show()
                    app.ui.callbacks.AdListener(4, this@ViewHoursFragment).onAdLoaded()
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
     * Converts the container's width to dp for an anchored adaptive banner in the current
     * orientation. A width of 0 (not yet laid out) falls back to the screen width. For example,
     * 720 px at density 2.0 gives 360 dp.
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

            return context?.let {
                AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(
                    it, adWidth
                )
            }
        }
}
