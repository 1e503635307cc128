/*
 * Sends each message to OkHttp's platform logger at INFO level, through one shared instance.
 */
package logging;

import okhttp3.internal.platform.Platform;

import kotlin.jvm.internal.Intrinsics;

/**
 * Singleton object for logging messages.
 */
public final class Logger {
    public static final Logger instance = new Logger();

    public final void log(String message) {
        // A null message throws here, before anything is logged.
        Intrinsics.checkNotNullParameter(message, "message");
        Platform platform = Platform.get();
        platform.log(message, Platform.INFO, null);
    }
}
