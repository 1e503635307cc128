/*
 * Declares the location GoogleApi: a static block builds the shared API Store from an
 * ApiCallback(2) and a new ClientKey, and the constructor only forwards to GoogleApi.
 */
package location;

import android.content.Context;

import standin.gms.ApiCallback;
import standin.gms.ClientKey;
import standin.gms.ClientOptions;
import standin.gms.ClientSettings;
import standin.gms.GoogleApi;
import standin.gms.Store;

public final class LocationApi extends GoogleApi
{
	public static final Store API;

	static
	{
		ClientKey key = new ClientKey();
		API = new Store("LocationServices.API", new ApiCallback(2), key);
	}

	public LocationApi(Context context, Store store, ClientOptions options, ClientSettings settings)
	{
		super(context, store, options, settings);
	}
}
