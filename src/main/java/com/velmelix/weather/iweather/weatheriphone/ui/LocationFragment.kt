/*
 * Presents a location search screen whose list first shows the saved locations. Text typed into
 * the search box goes to LocationSearchWatcher, and location results observed from the view model
 * go to LocationFragmentAction. The binding and view model are built lazily through
 * LocationFragmentInit with different selectors. onViewCreated wires the watcher, observer, back
 * press and buttons, then adds an anchored banner in contentLayout when k() and the network check
 * allow it, sized through adSize. resetSearchUi and showLocations return the screen to its
 * saved-locations state.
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
import app.main.DismissClickListener
import app.main.ObserverAdapter
import app.tasks.LocationViewModel
import app.ui.actions.ClickAction
import app.ui.actions.SavedLocationAdapter as LocationAdapter
import app.ui.actions.WeatherListAdapter as SuggestionAdapter
import app.ui.callbacks.AdListener as BannerListener
import app.ui.callbacks.LocationFragmentAction
import app.ui.callbacks.LocationFragmentInit
import app.ui.callbacks.LocationSearchWatcher
import app.binding.SearchBindingBase
import com.velmelix.weather.iweather.weatheriphone.extension.AppFlags
import com.velmelix.weather.iweather.weatheriphone.extension.hide
import com.velmelix.weather.iweather.weatheriphone.extension.makeInvisible
import com.velmelix.weather.iweather.weatheriphone.extension.preferences
import com.velmelix.weather.iweather.weatheriphone.extension.refreshAds
import com.velmelix.weather.iweather.weatheriphone.extension.savedLocations
import com.velmelix.weather.iweather.weatheriphone.extension.setDebouncedClickListener
import com.velmelix.weather.iweather.weatheriphone.extension.setDebouncedTouchListener
import com.velmelix.weather.iweather.weatheriphone.extension.isNetworkAvailable
import com.velmelix.weather.iweather.weatheriphone.extension.show
import kotlinx.coroutines.Job
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView

class LocationFragment : Fragment() {

    val binding: SearchBindingBase by lazy {
        LocationFragmentInit(this, 2).invoke() as SearchBindingBase
    }

    /**
     * Fetched through the same init class with selector 3 and cached after its first use.
     */
    private val searchViewModel: LocationViewModel by lazy {
        LocationFragmentInit(this, 3).invoke() as LocationViewModel
    }

    /**
     * searchJob and searchQuery are not used inside this class; isSearching is only cleared here,
     * in resetSearchUi.
     */
    @JvmField
    var searchJob: Job? = null
    @JvmField
    var searchQuery = ""
    @JvmField
    var isSearching = false

    @JvmField
    var adView: AdView? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()

        // Frees the banner when the view is destroyed; onViewCreated creates a new one if the view
        // is recreated.
        adView?.destroy()
    }

    override fun onResume() {
        super.onResume()
        activity?.let { refreshAds(it) }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.apply {

            // The watcher is attached only when a context is present, and it receives both the
            // fragment and the binding.
            context?.let { ctx ->
                searchInput.addTextChangedListener(LocationSearchWatcher(this@LocationFragment, this))
            }
            // Fills the result list before the observer below is registered.
            showLocations()

            // Bound to the view lifecycle, so updates stop when the view is destroyed and
            // observers do not pile up when the view is recreated.
            searchViewModel.locations.observe(viewLifecycleOwner, ObserverAdapter(3, LocationFragmentAction(this@LocationFragment, 1)))

            // This back callback lives as long as the view and is active only while it is
            // started.
            requireActivity().onBackPressedDispatcher
                .addCallback(viewLifecycleOwner, onBackPressed = { LocationFragmentAction(this@LocationFragment, 0).invoke(this) })

            // The back icon uses a click listener with a 300 ms value, while the settings icon
            // uses a 500 ms touch listener.
            backIcon.setDebouncedClickListener(300L, ClickAction(binding, 2, this@LocationFragment))

            ivSetting.setDebouncedTouchListener(500L, LocationFragmentInit(this@LocationFragment, 0))
        }

        // As in ExitFragment, the !! requires an attached context; when the check fails,
        // contentLayout is hidden instead of holding a banner.
        if (context?.let { preferences(it) }!!.k() && binding.contentLayout.isNetworkAvailable()
        ) {

            adView = context?.let { AdView(it) }

            // Read before layout, when contentLayout may still have width 0, in which case adSize
            // falls back to the screen width.
            val adSize = adSize
            if (adSize != null) {
                adView!!.setAdSize(adSize)
                val adLayout = binding.contentLayout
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

            val adRequest = AdRequest.Builder()
            val finalRequest = adRequest.build()

            adView!!.loadAd(finalRequest)

            // BannerListener gets selector 1 here and selector 0 in ExitFragment.
            adView!!.setAdListener(BannerListener(1, this))
        } else {
            binding.contentLayout.hide()
        }
    }

    /**
     * Same computation as in ExitFragment but measured on contentLayout: its width in px, or the
     * screen width when that is 0, is divided by density and truncated to dp; for example, 720 px
     * at density 2.0 gives 360 dp.
     */
    val adSize: AdSize?
        get() {
            val display = (requireContext().getSystemService(Context.WINDOW_SERVICE) as WindowManager).defaultDisplay
            val outMetrics = DisplayMetrics()
            display.getMetrics(outMetrics)
            val density = outMetrics.density
            var adWidthPixels = binding.contentLayout.width.toFloat()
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

    fun resetSearchUi() {
        // Cleared before the text is reset, so anything the watcher reads while setText("") runs
        // sees false.
        isSearching = false

        binding.backIcon.makeInvisible()
        binding.ivMicro.show()

        binding.progressBar.hide()

        // setText fires the TextWatcher callbacks on searchInput, so LocationSearchWatcher also
        // receives the empty text.
        binding.searchInput.setText("")

        binding.resultList.show()
        binding.suggestionList.hide()
        binding.emptyText.hide()

        // A fresh adapter over an empty list drops old suggestions; without a context the adapter
        // is null, which also leaves the list showing nothing.
        val suggestionAdapter = context?.let { ctx ->
            SuggestionAdapter(ctx, arrayListOf(), DismissClickListener(3))
        }
        binding.suggestionList.adapter = suggestionAdapter
    }

    /**
     * Switches back to the saved list and rebuilds its adapter from savedLocations on every call,
     * so changes to the stored list appear the next time this runs. The adapter receives
     * LocationFragmentAction selector 2 and LocationFragmentInit selector 1 as its two callbacks.
     */
    fun showLocations() {
        binding.resultList.show()
        binding.suggestionList.hide()
        binding.emptyText.hide()

        val locations = savedLocations(context)

        val savedAdapter = context?.let { ctx ->
            LocationAdapter(ctx, locations, LocationFragmentAction(this, 2), LocationFragmentInit(this, 1))
        }
        binding.resultList.adapter = savedAdapter
    }

}
