/*
 * Stands in for an R8-merged Api.AbstractClientBuilder subclass of Play services (not reachable
 * here), built with its merge kind for location/LocationApi's Api.
 */
package standin.gms;

public final class ApiCallback {

    public ApiCallback(int kind) {
    }
}
