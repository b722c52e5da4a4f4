/*
 * BaseBridgeTask built on ProtoLiteMessage's default instance; the byte array is ignored, and the
 * private no-argument constructor always throws.
 */
package unnamed;

public final class EmptyBytes extends BaseBridgeTask {

    private EmptyBytes() {
        super(null);
        throw null;
    }

    public EmptyBytes(byte[] interfaceDesc) {
        super(ProtoLiteMessage.getDefaultInstance());
    }

}
