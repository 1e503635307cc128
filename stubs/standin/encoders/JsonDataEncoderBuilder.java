/*
 * Stands in for firebase-encoders-json's JsonDataEncoderBuilder (not a dependency here), as
 * app/registry/TypeRegistry uses it: registerEncoder(type, encoder), then build().
 */
package standin.encoders;

import java.util.HashMap;
import java.util.Map;

public final class JsonDataEncoderBuilder {

    private final Map<Class<?>, Object> encoders = new HashMap<>();

    public JsonDataEncoderBuilder registerEncoder(Class<?> type, Object encoder) {
        encoders.put(type, encoder);
        return this;
    }

    public DataEncoder build() {
        return new DataEncoder();
    }
}
