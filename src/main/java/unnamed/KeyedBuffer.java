/*
 * Specialises BaseBridgeTask by always handing the default KeyFactory2 instance to its superclass
 * constructor.
 */
package unnamed;

public final class KeyedBuffer extends BaseBridgeTask {
    public KeyedBuffer(byte[] bytes) {
        super(KeyFactory2.getDefaultInstance());
    }

    // Not meant to be used; always fails
    private KeyedBuffer() {
        super(null);
        throw null;
    }
}
