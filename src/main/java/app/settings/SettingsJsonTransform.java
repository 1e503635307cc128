/*
 * Contract for building Settings from a JSONObject and a CurrentTimeProvider; parse errors surface
 * as JSONException.
 */
package app.settings;

import org.json.JSONException;
import org.json.JSONObject;

import standin.crashlytics.CurrentTimeProvider;

public interface SettingsJsonTransform {
    Settings buildFromJson(CurrentTimeProvider source, JSONObject json) throws JSONException;
}
