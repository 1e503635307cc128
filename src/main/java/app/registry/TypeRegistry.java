package app.registry;

public abstract class TypeRegistry {

    public static final e1.j registry;

    static {
        // Both the base type and its implementation share one handler instance.
        e4.d_2 builder = new e4.d_2();
        {
            Class<TypeRegistry> type = TypeRegistry.class;
            builder.a(type, TypeRegistryHandler.INSTANCE);
        }
        {
            Class<TypeRegistryImpl> type = TypeRegistryImpl.class;
            builder.a(type, TypeRegistryHandler.INSTANCE);
        }
        // Created once at class load, after both classes are mapped on the builder.
        registry = new e1.j(builder, 1);
    }
}
