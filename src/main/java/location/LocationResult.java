/*
 * The body of a location lookup answer, as Dispatcher's Retrofit callback role reads it: result()
 * is the value it hands to LocationViewModel.secondCityData.
 */
package location;

public final class LocationResult {
    private Object result;

    public Object result() {
        return result;
    }
}
