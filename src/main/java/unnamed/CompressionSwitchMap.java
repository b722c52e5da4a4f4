/*
 * Maps CompressionFormat ordinals to switch cases: ZIP to 1, GZIP to 2, and any other constant to
 * 0. The catches keep class setup going if a constant is absent at run time.
 */
package unnamed;

/**
 * Switch indices for {@link CompressionFormat} constants.
 */
public abstract class CompressionSwitchMap {
    public static final int[] $SwitchMap$unnamed$CompressionFormat = new int[CompressionFormat.values().length];

    static {
        try {
            $SwitchMap$unnamed$CompressionFormat[CompressionFormat.ZIP.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$CompressionFormat[CompressionFormat.GZIP.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
    }
}
