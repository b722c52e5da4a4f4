/*
 * Singleton whose getDescriptor returns one shared inline-primitive descriptor for kotlin.ULong,
 * built once when the class loads.
 */
package unnamed;

public final class ULongSerializer implements ChannelSource {
    public static final ULongSerializer INSTANCE = new ULongSerializer();
    public static final ArrayParameterKey ulongDescriptor = DescriptorFactory.inlinePrimitive("kotlin.ULong", Serializers.INSTANCE);

    private ULongSerializer() {
    }

    @Override
    public final ItemSource2 getDescriptor() {
        return ulongDescriptor;
    }
}
