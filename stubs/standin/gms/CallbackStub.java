/*
 * Stands in for play-services-location's callback binder stub (internal, not reachable here),
 * which location/LastLocationRequester sends to the location service to get the Location back.
 * With no service behind it here, it delivers nothing.
 */
package standin.gms;

import android.os.Binder;

import com.google.android.gms.tasks.TaskCompletionSource;

public final class CallbackStub extends Binder {

    public CallbackStub(TaskCompletionSource<?> result, int kind) {
    }
}
