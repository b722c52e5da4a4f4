/*
 * Message type whose behaviour is chosen by number through dynamicMethod. One default instance is
 * created and registered with LiteMessageBase when the class loads. dynamicMethod then returns,
 * per requested number, a byte of 1, a RawProtoMessage, a new instance, a ByteArrayHolder3, the
 * default instance or a lazily created shared parser.
 */
package unnamed;

public final class ProtoMessageLite extends LiteMessageBase {
    private static final ProtoMessageLite DEFAULT_INSTANCE;
    /**
     * volatile so the double-checked creation in dynamicMethod publishes a fully built parser to
     * other threads.
     */
    private static volatile ProtoParser cachedParser;
    private UnknownFieldStore unknownFields = UnknownFieldStores.defaultInstance;

    static {
        ProtoMessageLite protoMessageLite = new ProtoMessageLite();
        DEFAULT_INSTANCE = protoMessageLite;
        LiteMessageBase.registerDefaultInstance(ProtoMessageLite.class, protoMessageLite);
    }

    private ProtoMessageLite() {
    }

    public static ProtoMessageLite getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override // unnamed.LiteMessageBase
    public final Object dynamicMethod(int method) {
        // Shifts to a zero-based index: method 1 maps to 0 and method 7 to 6.
        int index = method - 1;
        if (index == 0) {
            return (byte) 1;
        }
        if (index != 2) {
            if (index != 3) {
                if (index != 4) {
                    if (index != 5) {
                        if (index != 6) {
                            // Any other number, including 2, reaches throw null, which raises a
                            // NullPointerException.
                            throw null;
                        }
                        ProtoParser protoParser = cachedParser;
                        ProtoParser protoParser2 = protoParser;
                        if (protoParser == null) {
                            // Rechecked under the class lock so concurrent first calls create only
                            // one parser.
                            synchronized (ProtoMessageLite.class) {
                                ProtoParser protoParser3 = cachedParser;
                                protoParser2 = protoParser3;
                                if (protoParser3 == null) {
                                    protoParser2 = new DefaultProtoParser(DEFAULT_INSTANCE);
                                    cachedParser = protoParser2;
                                }
                            }
                        }
                        return protoParser2;
                    }
                    return DEFAULT_INSTANCE;
                }
                return new ByteArrayHolder3(null);
            }
            return new ProtoMessageLite();
        }
        Object[] objArr = {""};
        ProtoMessageLite defaultInstance = DEFAULT_INSTANCE;
        return new RawProtoMessage(defaultInstance, "", objArr);
    }
}
