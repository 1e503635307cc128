package auth.signin;

import client.ClientBuilder;

import com.google.android.gms.common.api.Scope;

public abstract class SignInConstants {

    public static final ClientBuilder SIGN_IN_OPTIONS = new ClientBuilder(3);

    static {
        new Scope(1, "profile");
        new Scope(1, "email");
    }
}
