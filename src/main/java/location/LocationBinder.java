/*
 * Wraps a raw IBinder as an IInterface; callers transact on binder directly, and asBinder returns
 * that same object.
 */
package location;

import android.os.IBinder;
import android.os.IInterface;

public final class LocationBinder implements IInterface
{
	public final IBinder binder;

	public LocationBinder(final IBinder binder)
	{
		this.binder = binder;
	}

	@Override
	public final IBinder asBinder()
	{
		return this.binder;
	}

}
