/*
 * Task whose public constructor passes the shared default instance up to BaseBridgeTask.
 */
package unnamed;

public final class ByteArrayBody2 extends BaseBridgeTask {

    public ByteArrayBody2(byte[] body) {
        super(DefaultInstances.getSharedDefaultInstance());
    }

    private ByteArrayBody2() {
        super(null);
        throw null;
    }
}
