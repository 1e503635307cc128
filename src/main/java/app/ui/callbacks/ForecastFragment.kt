/*
 * Shows the weather for one location page: the current GPS location on page 0, or the saved
 * location at index pagePosition on pages 1 to 5. On each resume with network, only the page equal
 * to AppFlags.selectedIndex starts a load through the activity-scoped LocationViewModel and then
 * runs PageLoader with a page-specific code. Without network, updateWeatherUi shows offline text
 * and, on page 0, pushes a cached WeatherResponse from preferences into viewModel.forecast.
 * onViewCreated observes forecast on page 0 and resultData on other pages, passing each value to
 * WeatherUiLambda. applyWeatherTheme picks a night, cloudy or day palette from an hour's sky
 * string and records the choice in shared state.
 */
package app.ui.callbacks

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.location.LocationManager
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider

import com.hjq.permissions.Permission
import com.hjq.permissions.XXPermissions
import com.velmelix.weather.iweather.weatheriphone.MainActivity
import com.velmelix.weather.iweather.weatheriphone.R
import com.velmelix.weather.iweather.weatheriphone.extension.AppFlags
import com.velmelix.weather.iweather.weatheriphone.extension.DeviceInfo
import com.velmelix.weather.iweather.weatheriphone.extension.currentDay
import com.velmelix.weather.iweather.weatheriphone.extension.currentHour
import com.velmelix.weather.iweather.weatheriphone.extension.getHourFromDate
import com.velmelix.weather.iweather.weatheriphone.extension.getLocations
import com.velmelix.weather.iweather.weatheriphone.extension.getOnlyDayFromDate
import com.velmelix.weather.iweather.weatheriphone.extension.hide
import com.velmelix.weather.iweather.weatheriphone.extension.isNetworkAvailable
import com.velmelix.weather.iweather.weatheriphone.extension.makeInvisible
import com.velmelix.weather.iweather.weatheriphone.extension.preferencesFor
import com.velmelix.weather.iweather.weatheriphone.extension.preferencesOf
import com.velmelix.weather.iweather.weatheriphone.extension.setDebouncedClickListener
import com.velmelix.weather.iweather.weatheriphone.extension.setDebouncedTouchListener
import com.velmelix.weather.iweather.weatheriphone.extension.setTintRes
import com.velmelix.weather.iweather.weatheriphone.extension.show
import app.binding.DetailBindingBase
import app.dialog.PromptDialog
import app.delayed.DelayedTask
import app.tasks.LocationViewModel
import app.work.DispatchRunnable
import androidx.fragment.app.FragmentActivity
import permissions.PermissionCallback
import weather.HourlyForecast
import weather.WeatherResponse

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * One location page; pagePosition, read from the arguments in onCreate, decides which saved
 * location it loads, which LiveData it observes and whether the location icon stays visible.
 */
class ForecastFragment : Fragment() {

    /* ----------------------------------------------------------
       PROPERTIES
       ---------------------------------------------------------- */
    @JvmField
    var pagePosition = 0
    /**
     * When true, onPause switches the layout back to viewFull and hides viewSmall.
     */
    var fullViewShown = false
    /**
     * While true, runAfterLocationCheck returns at once and drops its callback instead of
     * deferring it.
     */
    var scrolling = false
    var listener: DelayedTask? = null

    /**
     * Inflated once, on first access, with the fragment's layoutInflater, so every call to
     * onCreateView returns this same root view.
     */
    val binding: DetailBindingBase by lazy { DetailBindingBase.inflate(layoutInflater) }

    /* viewModel cho một page */
    val viewModel: LocationViewModel by lazy {
        // Scoped to the host activity, so all pages share one LocationViewModel, including its
        // forecast, resultData and themeState.
        ViewModelProvider(requireActivity())[LocationViewModel::class.java]
    }

    private val mainHandler = Handler(Looper.getMainLooper())

    /* ----------------------------------------------------------
       LIFECYCLE
       ---------------------------------------------------------- */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Falls back to 0 when there are no arguments or the key is absent, which makes the page
        // act as the GPS page.
        pagePosition = arguments?.getInt("fragment_position", 0) ?: 0
    }

    /**
     * Returns the lazily inflated binding root; the inflater and container passed in are not used.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View = binding.root

    override fun onResume() {
        super.onResume()
        // Without network, control goes to the else branch and updateWeatherUi, which shows the
        // offline state and may restore cached data.
        if (binding.ivBg.isNetworkAvailable()) {
                binding.tvNoNetwork.hide()
                binding.webviewWindy.show()
            Log.i("teststststs", "vao0")
            Log.i("teststststs", pagePosition.toString())
            Log.i("teststststs", AppFlags.selectedIndex.toString())
            // Index i of this list feeds page i for pages 1 to 5. For example, with three saved
            // locations list.size is 3, so page 3 fails list.size > 3 and falls to the else
            // branch.
            val list = context.getLocations()
            // Branches are tried in order. Each needs this page to be the selected one, and pages
            // 1 to 5 also need a saved location at index pagePosition. Anything else reaches the
            // else branch and asks for GPS and permission, including a resumed page that is not
            // selected.
            when {
                // Page 0 never loads a saved location here. It only asks for GPS and location
                // permission, and only when it is the page matching AppFlags.selectedIndex.
                pagePosition == AppFlags.selectedIndex && pagePosition == 0 -> {
                    showGpsDialog()
                    requestLocationPermission()
                    Log.i("teststststs", "vao1")
                }

                // ===== PAGE 1 =====
                pagePosition == AppFlags.selectedIndex &&
                        pagePosition == 1 &&
                        list.size > 1 -> {
                    Log.i("teststststs", "vao2")
                    val city = list[1]
                    // Pages 1 to 5 differ only in the view model method and the PageLoader code
                    // passed in the callback: 0, 11, 17, 24 and 25 respectively.
                    viewModel.loadSecondCity(city.latitude, city.longitude) {
                        PageLoader(this, 0).invoke()
                    }
                }

                // ===== PAGE 2 =====
                pagePosition == AppFlags.selectedIndex &&
                        pagePosition == 2 &&
                        list.size > 2 -> {
                    Log.i("teststststs", "vao3")
                    val city = list[2]
                    viewModel.loadThirdCity(city.latitude, city.longitude) {
                        PageLoader(this, 11).invoke()
                    }
                }

                // ===== PAGE 3 =====
                pagePosition == AppFlags.selectedIndex &&
                        pagePosition == 3 &&
                        list.size > 3 -> {
                    Log.i("teststststs", "vao4")
                    val city = list[3]
                    viewModel.loadFourthCity(city.latitude, city.longitude) {
                        PageLoader(this, 17).invoke()
                    }
                }

                // ===== PAGE 4 =====
                pagePosition == AppFlags.selectedIndex &&
                        pagePosition == 4 &&
                        list.size > 4 -> {
                    Log.i("teststststs", "vao5")
                    val city = list[4]
                    viewModel.loadFifthCity(city.latitude, city.longitude) {
                        PageLoader(this, 24).invoke()
                    }
                }

                // ===== PAGE 5 =====
                pagePosition == AppFlags.selectedIndex &&
                        pagePosition == 5 &&
                        list.size > 5 -> {
                    Log.i("teststststs", "vao6")
                    val city = list[5]
                    viewModel.loadSixthCity(city.latitude, city.longitude) {
                        PageLoader(this, 25).invoke()
                    }
                }

                // ===== fallback =====
                else -> {
                    Log.i("teststststs", "vao7")
                    showGpsDialog()
                    requestLocationPermission()
                }
            }
        } else {
                // Reached only when the check above reports no network.
                updateWeatherUi()
        }
    }

    override fun onPause() {
        super.onPause()
        // The small layout is kept only while fullViewShown is false.
        if (fullViewShown) {
            binding.viewFull.show()
            binding.viewSmall.hide()
        }
    }

    /* ----------------------------------------------------------
       SETUP VIEW
       ---------------------------------------------------------- */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // DeviceInfo.showRemote is forced to false unless the hideVNRemote preference is true;
        // when it is true, the flag keeps whatever value it already had.
        if (!preferencesOf()!!.u.getBoolean("hideVNRemote", false)) {
            DeviceInfo.showRemote = false
        }

        // Only page 0 keeps ivLocation visible. makeInvisible is used on the other pages, which
        // the name suggests keeps their space in the layout.
        if (pagePosition != 0) {
            binding.ivLocation.makeInvisible()
        }
        binding.scrollView.setOnScrollChangeListener { _, _, _, _, _ ->
        }

        (if (pagePosition == 0) viewModel.forecast else viewModel.resultData).observe(viewLifecycleOwner, Observer<Any?> { response ->
            WeatherUiLambda(this, 0).invoke(response)
        })
    }

    /* ----------------------------------------------------------
       UI HELPERS
       ---------------------------------------------------------- */
    fun applyWeatherTheme(hour: HourlyForecast) {
        Log.i("asdasdasdasadsas", hour.sky.toString())
        when {
            // Checked first, so any sky string starting with n gets the night theme even if it
            // also appears in the cloudy list below; a null sky throws NullPointerException here.
            hour.sky!!.startsWith("n") -> {
                // NIGHT
                Log.i("asdasdasdasadsas", "vao1")
                // The view model's themeState and AppFlags.themeState are kept equal: 0 for day,
                // 1 for night, 2 for cloudy.
                viewModel.themeState.value = 1
                AppFlags.themeState = 1
                listOf(binding.layoutToday, binding.layoutDay, binding.layoutFooter).forEach { layout ->
                    layout.setTintRes(R.color.colorWeatherNightTabToday)
                }
                binding.contentBackground.setBackgroundColor(Color.parseColor("#404C67"))

                binding.contentBinding.dividerTop.setBackgroundColor(Color.parseColor("#404C67"))
                binding.contentBinding.dividerBottom.setBackgroundColor(Color.parseColor("#404C67"))
                binding.contentBinding.titleText.setTintRes(R.color.colorWeatherLabelNight)

                listOf(
                    binding.layoutFeel,
                    binding.layoutUv,
                    binding.layoutHu,
                    binding.layoutSun,
                    binding.layoutVisition,
                    binding.lauyoutRain,
                    binding.contentBinding.rootWindy
                ).forEach { layout ->
                    layout.setTintRes(R.color.colorWeatherNightTabToday)
                }
            }

            // The cloudy theme is chosen only for exact matches against this fixed set of sky
            // strings; every other value falls through to the day theme.
            hour.sky == "d410" || hour.sky == "d420" || hour.sky == "d430" ||
                    hour.sky == "d212" || hour.sky == "d312" || hour.sky == "d222" ||
                    hour.sky == "d322" || hour.sky == "d400" || hour.sky == "d412" ||
                    hour.sky == "d422" || hour.sky == "d432" || hour.sky == "d600" ||
                    hour.sky == "d240" || hour.sky == "d340" || hour.sky == "d440" -> {
                // CLOUDY
                Log.i("asdasdasdasadsas", "vao2")
                viewModel.themeState.value = 2
                AppFlags.themeState = 2
                listOf(binding.layoutToday, binding.layoutDay, binding.layoutFooter).forEach { layout ->
                    layout.setTintRes(R.color.colorWeatherTabCloudy)
                }
                binding.contentBackground.setBackgroundColor(Color.parseColor("#E65D636B"))

                binding.contentBinding.dividerTop.setBackgroundColor(Color.parseColor("#E65D636B"))
                binding.contentBinding.dividerBottom.setBackgroundColor(Color.parseColor("#E65D636B"))
                // Only the cloudy branch sets the text color of labelOne to labelThree. The night
                // and day branches leave those labels unchanged, so after a cloudy hour they keep
                // this color until something else sets it.
                binding.contentBinding.labelOne.setTextColor(Color.parseColor("#C8C6C6"))
                binding.contentBinding.labelTwo.setTextColor(Color.parseColor("#C8C6C6"))
                binding.contentBinding.labelThree.setTextColor(Color.parseColor("#C8C6C6"))
                binding.contentBinding.titleText.setTintRes(R.color.colorWeatherLabelCloudy)
                listOf(
                    binding.layoutFeel,
                    binding.layoutUv,
                    binding.layoutHu,
                    binding.layoutSun,
                    binding.layoutVisition,
                    binding.lauyoutRain,
                    binding.contentBinding.rootWindy
                ).forEach { layout ->
                    layout.setTintRes(R.color.colorWeatherTabCloudy)
                }
            }

            else -> {
                // DAY
                Log.i("asdasdasdasadsas", "vao 0")
                viewModel.themeState.value = 0
                AppFlags.themeState = 0
                // The day theme tints layoutToday and layoutDay with one color and layoutFooter
                // with another, while night and cloudy use a single color for all three.
                listOf(binding.layoutToday, binding.layoutDay).forEach { layout ->
                    layout.setTintRes(R.color.colorWeatherTabDayFrom)
                }
                listOf(binding.layoutFooter).forEach { layout ->
                    layout.setTintRes(R.color.colorWeatherTabDayFooter)
                }
                binding.contentBackground.setBackgroundColor(Color.parseColor("#CC279FD9"))
                binding.contentBinding.dividerTop.setBackgroundColor(Color.parseColor("#CC279FD9"))
                binding.contentBinding.dividerBottom.setBackgroundColor(Color.parseColor("#CC279FD9"))
                binding.contentBinding.titleText.setTintRes(R.color.colorWeatherLabelDay)
                listOf(
                    binding.layoutFeel,
                    binding.layoutUv,
                    binding.layoutHu,
                    binding.layoutSun,
                    binding.layoutVisition,
                    binding.lauyoutRain,
                    binding.contentBinding.rootWindy
                ).forEach { layout ->
                    layout.setTintRes(R.color.colorWeatherCardDay)
                }
            }
        }
    }

    fun showGpsDialog() {
        // Returns quietly when detached. The prompt appears only if neither location provider is
        // on, page 0 is the selected page, and GPS_DIALOG_PENDING is set.
        val ctx = context ?: return
        if (!isLocationEnabled(ctx) &&
            AppFlags.selectedIndex == 0 &&
            AppFlags.GPS_DIALOG_PENDING) {
            // Clearing the flag before showing means repeated resumes within the next 20 seconds
            // skip the dialog. The delayed post sets it back after 20,000 ms whether or not the
            // fragment is still attached.
            AppFlags.GPS_DIALOG_PENDING = false
            // Allow the GPS prompt again after a while
            Handler(Looper.getMainLooper()).postDelayed({
                AppFlags.GPS_DIALOG_PENDING = true
            }, 20_000)
            PromptDialog(
                requireActivity(), getString(R.string.i_ask_turn_on_your_gps)
            ) {
                // Confirming the prompt opens the system location settings screen.
                ctx.startActivity(
                    Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS)
                )
            }.show()
        }
    }

    fun requestLocationPermission() {
        val ctx = context ?: return
        // Requests fine and coarse location in one call and hands both the context and this
        // fragment to PermissionCallback for the result.
        XXPermissions.with(ctx)
            .permission(Permission.ACCESS_FINE_LOCATION)
            .permission(Permission.ACCESS_COARSE_LOCATION)
            .request(
                PermissionCallback(
                ctx,
                this
                )
            )
    }

    fun isLocationEnabled(context: Context): Boolean {
        val manager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        // Treats location as on if either the GPS provider or the network provider is enabled.
        return manager.isProviderEnabled(LocationManager.GPS_PROVIDER) ||
                manager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)
    }

    /* ----------------------------------------------------------
       WEATHER UPDATE
       ---------------------------------------------------------- */
    fun updateWeatherUi() {
        val ctx = context ?: return
        val isNetworkAvailable = binding.ivBg.isNetworkAvailable()
        // Both branches hide the progress bar and replace the location, city, description and
        // summary text. Only this branch shows btnTry, whose touch runs PageLoader with code 2
        // through a debounced listener given 200 ms.
        if (isNetworkAvailable) {
            binding.progressBar.hide()
            binding.locationText.text = ctx.getString(R.string.network_error)
            binding.cityNameText.text = ctx.getString(R.string.network_error)
            binding.descriptionText.text = ctx.getString(R.string.st_please_try_again)
            binding.summaryText.text = ctx.getString(R.string.st_please_try_again)
            binding.btnTry.show()
            binding.btnTry.setDebouncedTouchListener(200L) { PageLoader(this, 2).invoke() }
        } else {
            binding.progressBar.hide()
            binding.locationText.text = ctx.getString(R.string.no_internet)
            binding.cityNameText.text = ctx.getString(R.string.no_internet)
            binding.descriptionText.text = ctx.getString(R.string.please_turn_on_your_internet)
            binding.summaryText.text = ctx.getString(R.string.no_internet_found)
            // The cache is restored only when selectedIndex is 0, because the value goes into
            // viewModel.forecast, which only page 0 observes.
            if (AppFlags.selectedIndex == 0) {
                val cachePrefs = binding.summaryText.context.preferencesFor()
                val cachedJson = cachePrefs.u.getString("weatherResponse", null)
                val weatherDataCache = cachedJson?.let {
                    cachePrefs.serializer.fromJson(it, WeatherResponse::class.java)
                }
                // Runs only if the stored weatherResponse JSON exists and parses to a non-null
                // object. Setting forecast.value then triggers the page-0 observer, which renders
                // the cached data through WeatherUiLambda.
                weatherDataCache?.let {
                    val freshPrefs = binding.summaryText.context.preferencesFor()
                    val freshJson = freshPrefs.u.getString("weatherResponse", null)
                    viewModel.forecast.value = freshJson?.let { json ->
                        freshPrefs.serializer.fromJson(json, WeatherResponse::class.java)
                    }
                    // Appends the time saved under timeGetWeather, formatted as hh:mm a,
                    // dd/MM/yyyy in the default locale. A missing key reads as 0 and so formats as
                    // the epoch start in the device time zone.
                    binding.descriptionText.text = binding.descriptionText.text.toString()+"\n ${getString(R.string.updated)} ${SimpleDateFormat("hh:mm a, dd/MM/yyyy", Locale.getDefault()).format(Date(binding.summaryText.context.preferencesFor().u.getLong("timeGetWeather", 0)))}"
                    binding.summaryText.text = ctx.getString(R.string.no_internet)
                        binding.tvNoNetwork.text = getString(
                            R.string.updated
                        ) + " " + SimpleDateFormat(
                            "hh:mm a, dd/MM/yyyy",
                            Locale.getDefault()
                        ).format(
                            Date(binding.summaryText.context.preferencesFor().u.getLong("timeGetWeather", 0))
                        )

                        // The webview stays hidden while cached data is shown; onResume shows it
                        // again once the network check passes.
                        binding.webviewWindy.hide()
                }

            }
        }
    }

    fun runAfterLocationCheck(
        onLoadNeeded: () -> Unit,
    ) {
        // Scrolling suppresses the load entirely, so callers must call again after scrolling stops
        // if they still need it.
        if (scrolling) {
            Log.i("Dasdasdasdasdsaasd", "dang sroll")
            return
        }
        // The delayed path needs both AppFlags.interstitialEnabled and a true result from k() on
        // the preferences.
        val location = AppFlags.interstitialEnabled && preferencesOf()!!.k()
        if (location) {
            lateinit var mainActivity: MainActivity
            // This cast throws if the fragment has no host activity or the host is not a
            // MainActivity.
            mainActivity = activity as MainActivity
            mainActivity.showDelayedDialog()
            // After 400 ms, onLoadNeeded is handed to DispatchRunnable with code 10. In the other
            // branch the callback runs at once on the caller's thread.
            Handler(Looper.getMainLooper()).postDelayed({
                DispatchRunnable(this, 10, onLoadNeeded).run()
            }, 400)
        } else {
            onLoadNeeded()
        }
    }

    fun animateEntrance() {
        // Only wires click listeners and runs no animation. Each card opens through PageLoader
        // with its own code: 3 to 10, then 12 for layoutDay, each with 300 ms passed to the
        // debounced listener.
        binding.windy2.setDebouncedClickListener(300L) {
            PageLoader(this, 3).invoke()
        }
        binding.layoutFeel.setDebouncedClickListener(300L) {
            PageLoader(this, 4).invoke()
        }
        binding.layoutUv.setDebouncedClickListener(300L) {
            PageLoader(this, 5).invoke()
        }
        binding.layoutHu.setDebouncedClickListener(300L) {
            PageLoader(this, 6).invoke()
        }
        binding.layoutSun.setDebouncedClickListener(300L) {
            PageLoader(this, 7).invoke()
        }
        binding.contentBinding.rootWindy.setDebouncedClickListener(300L) {
            PageLoader(this, 8).invoke()
        }
        binding.layoutVisition.setDebouncedClickListener(300L) {
            PageLoader(this, 9).invoke()
        }
        binding.lauyoutRain.setDebouncedClickListener(300L) {
            PageLoader(this, 10).invoke()
        }
        binding.layoutDay.setDebouncedClickListener(300L) {
            PageLoader(this, 12).invoke()
        }
    }

    /** Java callers (WeatherUiLambda) read the context, strings and activity through these. */
    fun getSafeContext(): Context? = context

    /**
     * Fragment.getString needs an attached context and throws IllegalStateException when the
     * fragment is detached.
     */
    fun getStringRes(id: Int): String = getString(id)

    /**
     * Returns null when the fragment is not attached to an activity.
     */
    fun getHostActivity(): FragmentActivity? = activity

    /* ----------------------------------------------------------
       COMPANION OBJECT
       ---------------------------------------------------------- */
        companion object {

            /**
             * When AppFlags.selectedIndex is not 0, the result is always 1. Otherwise it returns
             * the first entry whose day and hour, parsed from its date, equal currentDay() and
             * currentHour(), or 1 if none match. For example, an entry at hour 14 on day 5,
             * checked on day 5 at hour 14, gives its own index, and an empty list gives 1.
             */
            @JvmStatic
            fun findCurrentHourIndex(list: List<HourlyForecast>): Int {
                if (AppFlags.selectedIndex != 0) return 1
                val index = list.indexOfFirst {
                    currentDay() == getOnlyDayFromDate(it.date).toInt()
                            && currentHour() == getHourFromDate(it.date).toInt()
                }
                return if (index == -1) 1 else index
            }
    }
}
