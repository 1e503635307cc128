package weather;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Response model for city suggestions.
 *
 * @property cities List of cities.
 */
public final class CityResponse {

    @SerializedName("data")
    private List<City> cities;

    /**
     * Returns the stored list itself as a raw List, not a copy.
     */
    public final List getCities() {
        return cities;
    }
}
