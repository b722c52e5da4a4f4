/*
 * Lite message with a text field, a repeated item list and a bit field. Its shared default
 * instance is registered with GeneratedMessageLite when the class loads. The single dispatch
 * method answers numbered runtime requests with the initialization flag, the raw message info, a
 * new message, a ByteArrayWrapper3, the default instance, or a lazily created parser.
 */
package unnamed;

import java.util.List;

public final class ProtoMessageLite2 extends GeneratedMessageLite {
    private static final ProtoMessageLite2 DEFAULT_INSTANCE;
    /**
     * Volatile, so the double-checked creation below publishes a fully built parser.
     */
    private static volatile MessageParser PARSER;
    private int bitField;
    private String text = "";
    private ProtoList items = ObjectArrayList.EMPTY_LIST;

    static {
        ProtoMessageLite2 messageLite = new ProtoMessageLite2();
        DEFAULT_INSTANCE = messageLite;
        GeneratedMessageLite.registerDefaultInstance(ProtoMessageLite2.class, messageLite);
    }

    private ProtoMessageLite2() {}

    public static ProtoMessageLite2 getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * i is shifted down by one. Request 1 gives byte 1, 3 the RawMessageInfo, 4 a new empty
     * message, 5 a ByteArrayWrapper3, 6 the default instance and 7 the parser. Any other value, 2
     * included, hits throw null and raises NullPointerException.
     */
    @Override
    public final Object v(int i) {
        int ordinal = i - 1;
        if (ordinal == 0) {
            return (byte) 1;
        }
        if (ordinal != 2) {
            if (ordinal != 3) {
                if (ordinal != 4) {
                    if (ordinal != 5) {
                        if (ordinal != 6) {
                            throw null;
                        }
                        MessageParser messageParser = PARSER;
                        // The unlocked read skips locking once the parser exists, and the recheck
                        // inside the lock keeps two threads from each creating one.
                        if (messageParser == null) {
                            synchronized (ProtoMessageLite2.class) {
                                messageParser = PARSER;
                                if (messageParser == null) {
                                    messageParser = new DefaultInstanceParser(DEFAULT_INSTANCE);
                                    PARSER = messageParser;
                                }
                            }
                        }
                        return messageParser;
                    }
                    return DEFAULT_INSTANCE;
                }
                return new ByteArrayWrapper3(null);
            }
            return new ProtoMessageLite2();
        }
        return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", "", PreferenceData.class});
    }

    public final String getText() {
        return this.text;
    }

    public final List getItems() {
        return this.items;
    }
}
