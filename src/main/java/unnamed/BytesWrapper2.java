/*
 * A bridge task that always starts from the default ItemsMessage instance.
 */
package unnamed;

public final class BytesWrapper2 extends BaseBridgeTask {

    private BytesWrapper2() {
        super(null);
        throw null;
    }

    public BytesWrapper2(byte[] bytes) {
        super(ItemsMessage.getDefaultInstance());
    }
}
