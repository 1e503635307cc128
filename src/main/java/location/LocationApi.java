/*
 * Declares the location GoogleApi: a static block builds the shared API Store from an
 * ApiCallback(2) and a new l_2, and the constructor only forwards to GoogleApi.
 */
package location;

import android.content.Context;

import com.bumptech.glide.load.data.l_2;

import client.ClientOptions;
import client.ClientSettings;
import client.GoogleApi;
import factory.ApiCallback;
import store.Store;

public final class LocationApi extends GoogleApi
{
	public static final Store API;

	static
	{
		l_2 key = new l_2();
		API = new Store("LocationServices.API", new ApiCallback(2), key);
	}

	public LocationApi(Context context, Store store, ClientOptions options, ClientSettings settings)
	{
		super(context, store, options, settings);
	}
}
