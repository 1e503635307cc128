/*
 * Stands in for the generated AutoValue subclass of app/registry/TypeRegistry (its generator is not
 * part of this build), which TypeRegistry registers by class.
 */
package standin.encoders;

import app.registry.TypeRegistry;

public final class TypeRegistryImpl extends TypeRegistry {
}
