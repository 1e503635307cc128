package app.ui.callbacks

import android.text.Editable
import retrofit2.Retrofit
import com.velmelix.weather.iweather.weatheriphone.extension.hide
import com.velmelix.weather.iweather.weatheriphone.extension.makeInvisible
import com.velmelix.weather.iweather.weatheriphone.extension.show
import com.velmelix.weather.iweather.weatheriphone.ui.LocationFragment
import retrofit2.converter.gson.GsonConverterFactory
import databinding.LayoutSearchLocationBinding
import handlers.ResultHandler
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import kotlinx.coroutines.delay
import java.util.Locale
import java.util.concurrent.TimeUnit
import tasks.TaskHolder
import weather.CityApi

class LocationSearchCoroutine(
    val searchText: Editable?,
    val binding: LayoutSearchLocationBinding,
    val fragment: LocationFragment
) {
    suspend operator fun invoke() {
        // Waits 800 ms before reading the text, so the query reflects whatever was typed by the
        // end of the wait.
        delay(800)

        // A null searchText turns into the string "null", which is non-empty and goes down the
        // search branch.
        val query = searchText.toString()

        when {
            query.isNotEmpty() -> {
                binding.closeSearch.show()
                binding.ivMicro.makeInvisible()

                fragment.isSearching = true

                fragment.binding.rvSearch.hide()
                fragment.binding.tvSuggest.hide()
                binding.rvLocation.hide()
                binding.progressBar.show()

                fragment.searchQuery = query
                val vm = fragment.searchViewModel.value
                val lang = Locale.getDefault().language

                val loggingConfig = vm.loggingConfig
                loggingConfig.level = HttpLoggingInterceptor.Level.BODY
                val clientBuilder = OkHttpClient.Builder()
                clientBuilder.addInterceptor(vm.loggingConfig)
                val unit = TimeUnit.SECONDS
                // The source lost both timeout values; 30 seconds is assumed.
                clientBuilder.connectTimeout(30, unit)
                clientBuilder.readTimeout(30, unit)
                val client = clientBuilder.build()

                val serviceBuilder = Retrofit.Builder()
                serviceBuilder.baseUrl("http://geodb-free-service.wirefreethought.com/v1/geo/")
                serviceBuilder.client(client)
                serviceBuilder.addConverterFactory(GsonConverterFactory.create())
                val serviceFactory = serviceBuilder.build()

                // Only a Russian default locale uses the localized endpoint; every other language
                // calls the plain search.
                if (lang == "ru") {
                    val call = serviceFactory.create(CityApi::class.java).searchCitiesLocalized(query, 5, "ru")
                    // When no call is created nothing is enqueued, and the progress bar shown
                    // above stays visible.
                    if (call != null) {
                        call.enqueue(ResultHandler(vm, 20))
                    }
                } else {
                    val call = serviceFactory.create(CityApi::class.java).searchCities(query, 5)
                    if (call != null) {
                        call.enqueue(TaskHolder(vm, 21))
                    }
                }
            }

            else -> {
                // An empty query restores the idle search layout instead of searching.
                fragment.resetSearchUi()
            }
        }
    }
}
