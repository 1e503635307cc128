/*
 * Declares Retrofit GET requests to the cities endpoint, sending namePrefix and limit as query
 * parameters and returning a CityResponse.
 */
package weather;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * API interface for searching cities.
 */
public interface CityApi {
    @GET("cities")
    Call<CityResponse> findCities(@Query("namePrefix") String namePrefix, @Query("limit") int limit);

    /**
     * Same request plus a languageCode query parameter.
     */
    @GET("cities")
    Call<CityResponse> findCitiesByLanguage(@Query("namePrefix") String namePrefix, @Query("limit") int limit, @Query("languageCode") String languageCode);
}
