/*
 * Stands in for Play services' Scope (play-services-basement, not reachable here) with the
 * (versionCode, scopeUri) constructor that auth/signin/SignInConstants uses; in the library that
 * constructor is not public.
 */
package standin.gms;

public final class Scope {

    public Scope(int versionCode, String scopeUri) {
    }
}
