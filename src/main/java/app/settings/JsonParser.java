package app.settings;

import org.json.JSONException;
import org.json.JSONObject;

import s3.e_2;

public interface JsonParser {
    /**
     * Has a single abstract method, so a lambda can implement it. Implementations may throw
     * JSONException instead of returning a record.
     */
    LocationRecord parse(e_2 source, JSONObject json) throws JSONException;
}
