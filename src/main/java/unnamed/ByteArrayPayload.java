/*
 * Constructs a BaseBridgeTask around the default ConfigMessage instance.
 */
package unnamed;

public final class ByteArrayPayload extends BaseBridgeTask {

    public ByteArrayPayload(byte[] payload) {
        super(ConfigMessage.getDefaultInstance());
    }
}
