/*
 * Builds the main screen's binding and a LocationViewModel lazily through MainFragmentInit, posts
 * a setup runnable on the root view, and routes theme and sky updates from the view model to
 * MainFragmentAction. Two icons and the back press are wired to the same callback classes, and
 * checkPremiumThen may hold an action back behind the host's delayed dialog.
 */
package com.velmelix.weather.iweather.weatheriphone.ui

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.Fragment
import app.binding.MainFragmentBinding
import app.main.ObserverAdapter
import app.tasks.LocationViewModel
import app.ui.callbacks.MainFragmentAction
import app.ui.callbacks.MainFragmentInit
import app.ui.callbacks.ActionRunnable
import com.velmelix.weather.iweather.weatheriphone.MainActivity
import com.velmelix.weather.iweather.weatheriphone.extension.AppFlags
import com.velmelix.weather.iweather.weatheriphone.extension.preferences
import com.velmelix.weather.iweather.weatheriphone.extension.refreshAds
import com.velmelix.weather.iweather.weatheriphone.extension.setDebouncedTouchListener
import app.work.DispatchRunnable

class MainFragment : Fragment() {

    val binding: MainFragmentBinding by lazy {
        MainFragmentInit(this, 1).invoke() as MainFragmentBinding
    }

    private val viewModel: LocationViewModel by lazy {
        MainFragmentInit(this, 2).invoke() as LocationViewModel
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        activity?.let { refreshAds(it) }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        activity?.let { host ->

            binding.root.post(ActionRunnable(this, binding, host, 1))
        }

        // Both observers use the view lifecycle, so they are removed together with the view.
        viewModel.themeState.observe(viewLifecycleOwner, ObserverAdapter(4, MainFragmentAction(this, 1)))
        viewModel.sky.observe(viewLifecycleOwner, ObserverAdapter(4, MainFragmentAction(this, 2)))

        binding.ivMore.setDebouncedTouchListener(200L, MainFragmentInit(this, 3))

        binding.ivMap.setDebouncedTouchListener(200L, MainFragmentInit(this, 4))

        // The callback is created enabled and passes itself to MainFragmentAction, which therefore
        // receives the callback object.
        requireActivity().onBackPressedDispatcher
            .addCallback(viewLifecycleOwner, object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    MainFragmentAction(this@MainFragment, 0).invoke(this)
                }
            })
    }

    /**
     * Same gate as ExitFragment.exitWithCallback: when interstitialEnabled is set and k() returns
     * true, the MainActivity host shows its delayed dialog and onSuccess runs 400 ms later through
     * DispatchRunnable selector 11 on the main looper; otherwise onSuccess runs immediately.
     */
    fun checkPremiumThen(onSuccess: () -> Unit) {
        if (AppFlags.interstitialEnabled && preferences(this)!!.k()) {

            (activity as MainActivity).showDelayedDialog()

            Handler(Looper.getMainLooper()).postDelayed(DispatchRunnable(this, 11, onSuccess), 400L)
        } else {
            onSuccess()
        }
    }
}
