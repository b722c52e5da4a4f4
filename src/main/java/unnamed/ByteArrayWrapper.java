/*
 * Wrapper whose public constructor ignores the given bytes and passes the ProtoDataMessage default
 * instance to super.
 */
package unnamed;

public final class ByteArrayWrapper extends BaseBridgeTask {
    public ByteArrayWrapper(byte[] bytes) {
        super(ProtoDataMessage.getDefaultInstance());
    }

    private ByteArrayWrapper() {
        super(null);
        throw null;
    }
}
