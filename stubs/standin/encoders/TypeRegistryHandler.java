/*
 * Stands in for the generated firebase-encoders ObjectEncoder (not a dependency here) that
 * app/registry/TypeRegistry registers, through its INSTANCE, for itself and TypeRegistryImpl.
 */
package standin.encoders;

public final class TypeRegistryHandler {

    public static final TypeRegistryHandler INSTANCE = new TypeRegistryHandler();

    private TypeRegistryHandler() {
    }
}
