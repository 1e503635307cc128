/*
 * Stands in for Crashlytics' CurrentTimeProvider (Crashlytics is not a dependency here), the first
 * parameter of app/settings/SettingsJsonTransform.buildFromJson; no member of it is called.
 */
package standin.crashlytics;

public interface CurrentTimeProvider {
}
