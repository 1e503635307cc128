/*
 * Stands in for Play services' Api (play-services-base, not reachable here): the API descriptor
 * location/LocationApi builds from a name, a client builder and a client key.
 */
package standin.gms;

public final class Store {

    public Store(String name, ApiCallback clientBuilder, ClientKey clientKey) {
    }
}
