/*
 * Holds a shared ClientBuilder created with 3. The static block constructs the "profile" and
 * "email" scopes without keeping either of them.
 */
package auth.signin;

import standin.gms.ClientBuilder;

import standin.gms.Scope;

public abstract class SignInConstants {

    public static final ClientBuilder SIGN_IN_OPTIONS = new ClientBuilder(3);

    static {
        new Scope(1, "profile");
        new Scope(1, "email");
    }
}
