/*
 * A protobuf-lite message with one default instance that is created and registered when the class
 * loads, and a list field items_ that starts as the shared empty list. v answers per-operation
 * requests from the lite runtime with a byte 1, message info, a new instance, a builder, the
 * default instance or a lazily built parser. parseFrom and getDefaultInstance both go through the
 * default instance.
 */
package unnamed;

import java.util.List;

public final class ProtoConfig extends GeneratedMessageLite {
    private static final ProtoConfig DEFAULT_INSTANCE;
    private static volatile MessageParser PARSER;
    private ItemList items_ = ObjectArrayList.EMPTY_LIST;

    static {
        ProtoConfig protoConfig = new ProtoConfig();
        DEFAULT_INSTANCE = protoConfig;
        // Registering during class initialization lets the lite runtime find the default instance
        // by class before any parse.
        GeneratedMessageLite.registerDefaultInstance(ProtoConfig.class, protoConfig);
    }

    private ProtoConfig() {
    }

    @Override
    public final Object v(int i) {
        // The switch is on i - 1: i = 1 gives byte 1, 3 message info, 4 a new instance, 5 a
        // builder, 6 the default instance, 7 the parser; i = 2 and any other value reach throw
        // null, a NullPointerException.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{""});
            case 3:
                return new ProtoConfig();
            case 4:
                return new DefaultBuilder(null);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Lazily create the parser with double-checked locking
                MessageParser messageParser = PARSER;
                if (messageParser == null) {
                    synchronized (ProtoConfig.class) {
                        // Read again under the lock so that two threads passing the first check
                        // together create only one parser; because the field is volatile, other
                        // threads see the published parser.
                        messageParser = PARSER;
                        if (messageParser == null) {
                            messageParser = new DefaultInstanceParser(DEFAULT_INSTANCE);
                            PARSER = messageParser;
                        }
                    }
                }
                return messageParser;
            default:
                throw null;
        }
    }

    public final List getItems() {
        return this.items_;
    }

    /**
     * Throws InvalidProtocolBufferException when the bytes are not a valid message.
     */
    public static ProtoConfig parseFrom(byte[] bArr, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return (ProtoConfig) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr, extensionRegistryLite);
    }

    public static ProtoConfig getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
