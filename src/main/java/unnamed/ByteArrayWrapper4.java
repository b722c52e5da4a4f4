/*
 * Hands BaseBridgeTask the default LiteMessage2 instance and never reads the byte array.
 */
package unnamed;

public final class ByteArrayWrapper4 extends BaseBridgeTask {
    public ByteArrayWrapper4(byte[] bArr) {
        super(LiteMessage2.getDefaultInstance());
    }
}
