/*
 * Creates the shared UnitChannel once at class load from ChannelDefaults.factory and the value 11.
 */
package unnamed;

public final class UnitHolder {
    public static final UnitChannel INSTANCE;

    static {
        ChannelFactory factory = ChannelDefaults.factory;
        INSTANCE = new UnitChannel(factory, 11);
    }
}
