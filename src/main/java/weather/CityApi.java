package weather;

import X5.d_2;
import Z5.t_2;

/**
 * API interface for searching cities.
 */
public interface CityApi {
    @Z5.f("cities")
    d_2<CityResponse> findCities(@t_2("namePrefix") String namePrefix, @t_2("limit") int limit);

    /**
     * Same path and parameters as findCities, plus a language code.
     */
    @Z5.f("cities")
    d_2<CityResponse> findCitiesByLanguage(@t_2("namePrefix") String namePrefix, @t_2("limit") int limit, @t_2("languageCode") String languageCode);
}
