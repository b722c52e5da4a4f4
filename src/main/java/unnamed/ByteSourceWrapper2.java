/*
 * Creates a BaseBridgeTask initialised with ThemeSettings' default instance value.
 */
package unnamed;

public final class ByteSourceWrapper2 extends BaseBridgeTask {

    public ByteSourceWrapper2(byte[] bytes) {
        super(ThemeSettings.getDefaultInstanceValue());
    }
}
