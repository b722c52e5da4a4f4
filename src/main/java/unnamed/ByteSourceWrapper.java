/*
 * Message builder seeded with the TypedValue2 default instance.
 */
package unnamed;

import app.proto.MessageBuilder;

public final class ByteSourceWrapper extends MessageBuilder {
    public ByteSourceWrapper(byte[] bytes) {
        super(TypedValue2.getDefaultInstance());
    }
}
