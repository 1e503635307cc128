/*
 * Stands in for Play services' Api.ApiOptions (play-services-base, not reachable here), which
 * auth/signin/DefaultSignInOptions implements and location/LocationApi passes on.
 */
package standin.gms;

public interface ClientOptions {
}
