/*
 * Stands in for Play services' Objects (play-services-basement internals, not reachable here):
 * equal(a, b) as auth/signin/DefaultSignInOptions calls it.
 */
package standin.gms;

public final class Objects {

    private Objects() {
    }

    public static boolean equal(Object a, Object b) {
        return a == b || (a != null && a.equals(b));
    }
}
