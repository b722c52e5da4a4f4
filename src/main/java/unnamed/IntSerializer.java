/*
 * Shared serializer for Int values that exposes a primitive descriptor named kotlin.Int with the
 * INT kind.
 */
package unnamed;

public final class IntSerializer implements ChannelSource {
    public static final IntSerializer INSTANCE;
    public static final PrimitiveDescriptor DESCRIPTOR;

    /**
     * Private constructor, so INSTANCE is the only instance.
     */
    private IntSerializer() {
    }

    static {
        IntSerializer intSerializer = new IntSerializer();
        INSTANCE = intSerializer;
        DESCRIPTOR = new PrimitiveDescriptor("kotlin.Int", PrimitiveKind.INT.INSTANCE);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return DESCRIPTOR;
    }
}
