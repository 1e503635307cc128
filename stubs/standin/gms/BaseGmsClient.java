/*
 * Stands in for Play services' BaseGmsClient (play-services-basement internals, not reachable
 * here): the bound client that location/LastLocationRequester reads context, features and service
 * binder from.
 */
package standin.gms;

import android.content.Context;
import android.os.IInterface;

public abstract class BaseGmsClient {

    public abstract Context getContext();

    public abstract Feature[] getAvailableFeatures();

    public abstract IInterface getService();
}
