/*
 * Stands in for javax.inject.Provider (javax.inject is not a dependency here), the supertype of the
 * Dagger copies in provider/ and of app/core/Dispatcher's provider kind: get() supplies the value.
 */
package standin.inject;

public interface Provider {

    Object get();
}
