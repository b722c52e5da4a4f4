/*
 * Protobuf-lite message whose only state is a map of extensions keyed by string. Class
 * initialization creates one default instance and registers it with GeneratedMessageLite.
 * dynamicMethod hands out that default, a lazily created parser, new instances, builders and
 * message info. findExtension reads the map, and freezeFields returns a mutable version of it.
 */
package unnamed;

public final class WireMessage extends GeneratedMessageLite {
    private static final WireMessage DEFAULT_INSTANCE;
    private static volatile MessageParser defaultInstanceParser;
    private ProtoMap extensions = ProtoMap.EMPTY;

    static {
        WireMessage wireMessage = new WireMessage();
        DEFAULT_INSTANCE = wireMessage;
        GeneratedMessageLite.registerDefaultInstance(WireMessage.class, wireMessage);
    }

    private WireMessage() {
    }

    /**
     * Both accessors return the same shared default instance.
     */
    public static WireMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static WireMessage getDefault() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object dynamicMethod(int i2) {
        // Codes are shifted down by one before dispatch. After the shift, 0 yields byte 1, 2
        // message info built on the default instance, 3 a fresh instance, 4 a new
        // ContainerBuilder, 5 the shared default and 6 the parser; anything else throws
        // NullPointerException. So dynamicMethod(6) returns DEFAULT_INSTANCE, which
        // TextFormatPrinter compares sub-messages against.
        int i5 = i2 - 1;
        if (i5 == 0) {
            return (byte) 1;
        } else if (i5 == 2) {
            Object[] objArr = {"", DefaultEntryHolder.defaultEntry};
            return new RawMessageInfo(DEFAULT_INSTANCE, "", objArr);
        } else if (i5 == 3) {
            return new WireMessage();
        } else {
            if (i5 == 4) {
                return new ContainerBuilder(null);
            }
            if (i5 == 5) {
                return DEFAULT_INSTANCE;
            }
            if (i5 == 6) {
                // Double-checked locking: the volatile field lets threads skip the lock once a
                // parser is published, and the second check inside the lock stops two threads from
                // each creating one.
                MessageParser parser = defaultInstanceParser;
                if (parser == null) {
                    synchronized (WireMessage.class) {
                        parser = defaultInstanceParser;
                        if (parser == null) {
                            parser = new DefaultInstanceParser(DEFAULT_INSTANCE);
                            defaultInstanceParser = parser;
                        }
                    }
                }
                return parser;
            }
            throw null;
        }
    }

    public final ProtoListValue findExtension(String str, ProtoListValue protoListValue) {
        // A null key throws NullPointerException here; a key with no entry returns the caller's
        // fallback.
        str.getClass();
        ProtoListValue value = (ProtoListValue) this.extensions.get(str);
        return value != null ? value : protoListValue;
    }

    public final ProtoMap freezeFields() {
        ProtoMap extensions2 = this.extensions;
        // A map that is not mutable is replaced by a mutable copy before being returned, so writes
        // to the returned map stay with this message.
        if (!extensions2.isMutable) {
            this.extensions = extensions2.mutableCopy();
        }
        return this.extensions;
    }
}
