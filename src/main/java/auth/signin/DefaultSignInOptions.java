/*
 * Shared singleton of client options that has no state of its own. hashCode hashes a fixed array,
 * so every instance returns the same value. equals accepts the same object, rejects anything that
 * is not this class, and otherwise compares only fixed values.
 */
package auth.signin;

import standin.gms.ClientOptions;
import standin.gms.Objects;

import java.util.Arrays;

public final class DefaultSignInOptions implements ClientOptions {

    public static final DefaultSignInOptions INSTANCE = new DefaultSignInOptions();

    @Override
    public final boolean equals(final Object obj) {
        if (obj != this) {
            if (!(obj instanceof DefaultSignInOptions)) {
                return false;
            }
            return Objects.equal(null, null) && Objects.equal(null, null) && Objects.equal(null, null) && Objects.equal(null, null) && Objects.equal(null, null);
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(new Object[]{Boolean.FALSE, Boolean.FALSE, null, Boolean.FALSE, Boolean.FALSE, null, null, null, null});
    }
}
