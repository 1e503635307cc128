/*
 * Stands in for Play services' GoogleApi.Settings (play-services-base, not reachable here), passed
 * through location/LocationApi's constructor.
 */
package standin.gms;

public final class ClientSettings {
}
