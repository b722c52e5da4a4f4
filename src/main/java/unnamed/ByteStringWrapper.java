/*
 * Wraps BridgeMessage's default instance in a BaseBridgeTask.
 */
package unnamed;

public final class ByteStringWrapper extends BaseBridgeTask {
    public ByteStringWrapper(byte[] input) {
        super(BridgeMessage.getDefaultInstance());
    }
}
