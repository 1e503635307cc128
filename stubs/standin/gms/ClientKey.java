/*
 * Stands in for Play services' Api.ClientKey (play-services-base, not reachable here), the key of
 * location/LocationApi's Api.
 */
package standin.gms;

public final class ClientKey {
}
