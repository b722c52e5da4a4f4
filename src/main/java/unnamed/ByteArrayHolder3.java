/*
 * Builds its base from ProtoMessageLite's default instance.
 */
package unnamed;

public final class ByteArrayHolder3 extends BaseBridgeTask {

    public ByteArrayHolder3(final byte[] initialBytes) {
        super(ProtoMessageLite.getDefaultInstance());
    }
}
