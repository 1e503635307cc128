/*
 * Stands in for the fused-location client of play-services-location (internal, not reachable
 * here), a BaseGmsClient; location/LastLocationRequester casts its client to it.
 */
package standin.gms;

public abstract class LocationClient extends BaseGmsClient {
}
