/*
 * Stands in for Crashlytics' Settings.SessionData (Crashlytics is not a dependency here), the type
 * of app/settings/Settings.sessionData; no member of it is used.
 */
package standin.crashlytics;

public final class SessionData {
}
