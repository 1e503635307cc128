/*
 * Builds a shared JSON DataEncoder once, during static initialization, with encoders registered
 * for this class and its implementation type.
 */
package app.registry;

import standin.encoders.DataEncoder;
import standin.encoders.JsonDataEncoderBuilder;
import standin.encoders.TypeRegistryHandler;
import standin.encoders.TypeRegistryImpl;

public abstract class TypeRegistry {

    public static final DataEncoder registry;

    static {
        // Both the base type and its implementation share one handler instance.
        JsonDataEncoderBuilder builder = new JsonDataEncoderBuilder();
        builder.registerEncoder(TypeRegistry.class, TypeRegistryHandler.INSTANCE);
        builder.registerEncoder(TypeRegistryImpl.class, TypeRegistryHandler.INSTANCE);
        // build() runs after both registrations, so the encoder includes both of them.
        registry = builder.build();
    }
}
