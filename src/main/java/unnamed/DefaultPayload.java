package unnamed;

public final class DefaultPayload extends BaseBridgeTask {
    public DefaultPayload(byte[] data) {
        super(LiteMessage.getDefaultInstance());
    }


    // Never meant to be called; always fails.
    private DefaultPayload() {
        super(null);
        throw null;
    }
}
