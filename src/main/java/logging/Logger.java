package logging;

import O5.n_2;

import n5.g_2;

/**
 * Singleton object for logging messages.
 */
public final class Logger {
    /**
     * Shared instance; callers reach the logger through this field.
     */
    public static final Logger instance = new Logger();

    public final void log(String message) {
        g_2.e(message, "message");
        n_2 tls = n_2.a_2;
        n_2.j(n_2.a_2, message, 0, 6);
    }
}
