/*
 * Stands in for an R8-merged Api.AbstractClientBuilder subclass of Play services sign-in (not
 * reachable here), built with its merge kind by auth/signin/SignInConstants.
 */
package standin.gms;

public final class ClientBuilder {

    public ClientBuilder(int kind) {
    }
}
