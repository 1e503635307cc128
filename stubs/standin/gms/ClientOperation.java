/*
 * Stands in for Play services' RemoteCall (play-services-base internals, not reachable here): the
 * call run against the bound client with the result holder; location/LastLocationRequester is one.
 */
package standin.gms;

public interface ClientOperation {

    void accept(Object client, Object result);
}
