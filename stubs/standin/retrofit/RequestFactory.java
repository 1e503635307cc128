/*
 * Stands in for retrofit2.RequestFactory (package-private in Retrofit), which
 * adapter/SuspendCallAdapter only hands on to its HttpServiceMethod stand-in.
 */
package standin.retrofit;

public final class RequestFactory {
}
