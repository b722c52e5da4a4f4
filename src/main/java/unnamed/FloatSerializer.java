/*
 * Singleton serializer whose role here is to supply a primitive descriptor named kotlin.Float of
 * FLOAT kind. Use INSTANCE, because the constructor is private.
 */
package unnamed;

public final class FloatSerializer implements KSerializer {
    public static final FloatSerializer INSTANCE;
    public static final PrimitiveSerialDescriptor descriptor;

    private FloatSerializer() {}

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    static {
        FloatSerializer floatSerializer = new FloatSerializer();
        INSTANCE = floatSerializer;
        descriptor = new PrimitiveSerialDescriptor("kotlin.Float", PrimitiveKind.FLOAT.INSTANCE);
    }
}
