/*
 * Singleton serializer whose channel comes from a holder built with the name kotlin.Unit and
 * VoidResult.INSTANCE; getChannel just delegates to that holder.
 */
package unnamed;

/** Serializer for [Unit]. */
public final class UnitSerializer implements ChannelSource <VoidResult > {
    public static final UnitSerializer instance = new UnitSerializer();

    private UnitSerializer() {
    }

    public final LazyHolder descriptor = new LazyHolder("kotlin.Unit", VoidResult.INSTANCE);

    @Override
    public final ItemSource2 getChannel() { return descriptor.getChannel(); }
}
