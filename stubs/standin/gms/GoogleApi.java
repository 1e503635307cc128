/*
 * Stands in for Play services' GoogleApi (play-services-base, not reachable here), the supertype
 * of location/LocationApi; only its constructor is used.
 */
package standin.gms;

import android.content.Context;

public class GoogleApi {

    public GoogleApi(Context context, Store api, ClientOptions options, ClientSettings settings) {
    }
}
