/*
 * The constructor ignores its bytes and passes BytesMessage's default instance to BaseBridgeTask.
 */
package unnamed;

public final class BytesWrapper3 extends BaseBridgeTask {
    public BytesWrapper3(byte[] bytes) {
        super(BytesMessage.getDefaultInstance());
    }
}
