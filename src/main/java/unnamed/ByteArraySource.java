/*
 * A BaseBridgeTask whose public constructor always hands DefaultMessage.getDefaultInstance() to
 * the base class.
 */
package unnamed;

public final class ByteArraySource extends BaseBridgeTask {

    public ByteArraySource(byte[] data) {
        super(DefaultMessage.getDefaultInstance());
    }

    // Not meant to be called.
    private ByteArraySource() {
        super(null);
        throw null;
    }
}
