/*
 * Gets a Location for a Callback over the location service binder. If the client's features lack
 * get_last_location_with_request at version 1 or above, a blocking call returns the Location in
 * its reply; otherwise a request object and a callback binder are sent and the result arrives
 * through that binder.
 */
package location;

import android.location.Location;
import android.os.Parcel;

import com.google.android.gms.tasks.TaskCompletionSource;

import standin.gms.BaseGmsClient;
import standin.gms.CallbackStub;
import standin.gms.ClientOperation;
import standin.gms.Feature;
import standin.gms.LocationClient;
import standin.gms.ParcelHelper;
import standin.gms.ParcelWriter;

public final class LastLocationRequester implements ClientOperation
{
	public static final LastLocationRequester INSTANCE;

	static
	{
		INSTANCE = new LastLocationRequester();
	}

	@Override
	public final void accept(Object object, Object object2)
	{
		try {
		// object must be a LocationClient and object2 a Callback; a failed cast is rethrown
		// unchanged by the outer catch.
		BaseGmsClient gmsClient = (LocationClient)object;
        TaskCompletionSource resultHolder = (TaskCompletionSource) object2;
        gmsClient.getContext();
        Feature[] features = gmsClient.getAvailableFeatures();
        Feature lastLocationFeature = null;
        if(features != null) {
			for (Feature candidate : features) {
				if (!"get_last_location_with_request".equals(candidate.name))
					continue;
				lastLocationFeature = candidate;
				break;
			}
		}
        // Only a feature version of at least 1 supports the request object
        if (lastLocationFeature != null && lastLocationFeature.getVersion() < 1) {
            lastLocationFeature = null;
        }
        if (lastLocationFeature == null)
        {
            LocationBinder service = (LocationBinder)gmsClient.getService();
			Parcel parcel = Parcel.obtain();
			parcel.writeInterfaceToken("com.google.android.gms.location.internal.IGoogleLocationManagerService");
			Parcel reply = Parcel.obtain();
			try {
				service.binder.transact(7, parcel, reply, 0);
				reply.readException();
			} catch (RuntimeException e) {
				reply.recycle();
				throw e;
			} finally {
				parcel.recycle();
			}
			int marker = ParcelHelper.marker;
			// A leading nonzero int marks that a Location follows; zero yields a null result.
			Location data = reply.readInt() != 0 ? Location.CREATOR.createFromParcel(reply) : null;
			reply.recycle();
            resultHolder.setResult(data);

        } else {
            LocationBinder service = (LocationBinder)gmsClient.getService();
            // The result is delivered later through this stub, so this branch returns without
            // setting a result itself.
            CallbackStub callbacks = new CallbackStub(resultHolder, 1);
            Parcel parcel = Parcel.obtain();
            parcel.writeInterfaceToken("com.google.android.gms.location.internal.IGoogleLocationManagerService");
            int marker = ParcelHelper.marker;
            parcel.writeInt(1);
            // Request object with three fields
            int start = ParcelWriter.beginObject(20293, parcel);
            // Each header's last argument matches the byte size of the value after it: 8 for the
            // long, 4 for each int.
            ParcelWriter.writeHeader(parcel, 1, 8);
            parcel.writeLong(Long.MAX_VALUE);
            ParcelWriter.writeHeader(parcel, 2, 4);
            parcel.writeInt(0);
            ParcelWriter.writeHeader(parcel, 3, 4);
            parcel.writeInt(0);
            ParcelWriter.finishObject(start, parcel);
            parcel.writeStrongBinder(callbacks);
            Parcel reply = Parcel.obtain();
            try {
                service.binder.transact(82, parcel, reply, 0);
                reply.readException();
            }
            finally {
                parcel.recycle();
                reply.recycle();
            }
        }
		} catch (Throwable thrown) {
			throw sneakyThrow(thrown);
		}
	}

	/**
	 * Rethrows any Throwable, checked ones such as those from transact included, without declaring
	 * them; the RuntimeException return type only lets callers write throw.
	 */
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T
	{
		throw (T) thrown;
	}
}
