/*
 * Stands in for a play-services-location parcel helper class (internal, not reachable here) whose
 * static location/LastLocationRequester reads only to initialise the class; the value is unused.
 */
package standin.gms;

public final class ParcelHelper {

    public static int marker;

    private ParcelHelper() {
    }
}
