/*
 * Passes ByteUtils.x() to the base task. The private constructor always throws, so only the
 * byte-array constructor can finish.
 */
package unnamed;

public final class RawBytesWrapper extends BaseBridgeTask {

    private RawBytesWrapper() {
        super(null);
        throw null;
    }

    public RawBytesWrapper(byte[] buffer) {
        super(ByteUtils.x());
    }

}
