/*
 * Runs one pass of a delayed city search: it waits and reads the query, then either resets the
 * fragment's search UI when the query is empty, or shows a loading state, builds a logging OkHttp
 * client and Retrofit service, and enqueues a city lookup whose callback is a ResultHandler.
 */
package app.ui.callbacks

import android.text.Editable
import retrofit2.Retrofit
import com.velmelix.weather.iweather.weatheriphone.extension.hide
import com.velmelix.weather.iweather.weatheriphone.extension.makeInvisible
import com.velmelix.weather.iweather.weatheriphone.extension.show
import com.velmelix.weather.iweather.weatheriphone.ui.LocationFragment
import retrofit2.converter.gson.GsonConverterFactory
import app.binding.SearchBindingBase
import handlers.ResultHandler
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import kotlinx.coroutines.delay
import java.util.Locale
import java.util.concurrent.TimeUnit
import app.tasks.LocationViewModel
import weather.CityApi

class LocationSearchCoroutine(
    val searchText: Editable?,
    val binding: SearchBindingBase,
    val fragment: LocationFragment
) {
    suspend operator fun invoke() {
        // The 800 ms wait happens before the text is read, so anything typed during it is included
        // in the query.
        delay(800)

        val query = searchText.toString()

        when {
            query.isNotEmpty() -> {
                binding.backIcon.show()
                binding.ivMicro.makeInvisible()

                fragment.isSearching = true

                fragment.binding.suggestionList.hide()
                fragment.binding.emptyText.hide()
                binding.resultList.hide()
                binding.progressBar.show()

                fragment.searchQuery = query
                // The result is cast to LocationViewModel, and any other type throws
                // ClassCastException.
                val vm = LocationFragmentInit(fragment, 3).invoke() as LocationViewModel
                val lang = Locale.getDefault().language

                val loggingConfig = vm.interceptor
                // This changes the view model's own interceptor, so BODY logging stays on wherever
                // that object is used.
                loggingConfig.level = HttpLoggingInterceptor.Level.BODY
                val clientBuilder = OkHttpClient.Builder()
                clientBuilder.addInterceptor(vm.interceptor)
                val unit = TimeUnit.SECONDS
                clientBuilder.connectTimeout(30, unit)
                clientBuilder.readTimeout(30, unit)
                val client = clientBuilder.build()

                val serviceBuilder = Retrofit.Builder()
                // When the system property city.api.url is set, it overrides the default base URL.
                serviceBuilder.baseUrl(System.getProperty("city.api.url") ?: "http://geodb-free-service.wirefreethought.com/v1/geo/")
                serviceBuilder.client(client)
                serviceBuilder.addConverterFactory(GsonConverterFactory.create())
                val serviceFactory = serviceBuilder.build()

                // Only a Russian locale passes "ru" to the language-aware endpoint; both branches
                // ask for 5 cities and tag their ResultHandler with 20 or 21.
                if (lang == "ru") {
                    val call = serviceFactory.create(CityApi::class.java).findCitiesByLanguage(query, 5, "ru")
                    // When the service returns null, nothing is enqueued and the loading state set
                    // above remains.
                    if (call != null) {
                        call.enqueue(ResultHandler(vm, 20))
                    }
                } else {
                    val call = serviceFactory.create(CityApi::class.java).findCities(query, 5)
                    if (call != null) {
                        call.enqueue(ResultHandler(vm, 21))
                    }
                }
            }

            else -> {
                fragment.resetSearchUi()
            }
        }
    }
}
