/*
 * Builds a BaseBridgeTask on the default TraceConfig instance; the byte array argument is not
 * kept.
 */
package unnamed;

public final class ByteArrayHolder2 extends BaseBridgeTask {
    public ByteArrayHolder2(byte[] bytes) {
        super(TraceConfig.getDefaultInstanceForType());
    }

    private ByteArrayHolder2() {
        super(null);
    }
}
