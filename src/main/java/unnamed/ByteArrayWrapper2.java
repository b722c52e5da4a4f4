/*
 * Bridge task that is always built on BridgeMessage.getDefaultInstance(); the byte array argument
 * is ignored.
 */
package unnamed;

public final class ByteArrayWrapper2 extends BaseBridgeTask {
    public ByteArrayWrapper2(byte[] bytes) {
        super(BridgeMessage.getDefaultInstance());
    }

    // Not meant to be called.
    private ByteArrayWrapper2() {
        super(null);
        throw null;
    }
}
