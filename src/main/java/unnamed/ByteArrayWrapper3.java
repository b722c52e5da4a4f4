/*
 * BaseBridgeTask subclass whose public constructor always starts from the default
 * ProtoMessageLite2 instance.
 */
package unnamed;

public final class ByteArrayWrapper3 extends BaseBridgeTask {
    private ByteArrayWrapper3() {
        super(null);
        throw null;
    }

    public ByteArrayWrapper3(byte[] data) {
        super(ProtoMessageLite2.getDefaultInstance());
    }
}
