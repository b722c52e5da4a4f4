/*
 * Bridge task whose base class is given RecordProto's default instance.
 */
package unnamed;

public final class EmptyByteSequence extends BaseBridgeTask {

    public EmptyByteSequence(byte[] value) {
        super(RecordProto.defaultInstance());
    }

    private EmptyByteSequence() {
        super(null);
        throw null;
    }
}
