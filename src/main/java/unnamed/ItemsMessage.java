/*
 * Protobuf-lite style message with one repeated field, items_, whose element type is
 * ItemEntryMessage. A single default instance is created and registered in the static block.
 * dynamicMethod answers the runtime's numbered requests, and the parser is built lazily on first
 * request.
 */
package unnamed;

import java.util.List;

public final class ItemsMessage extends GeneratedMessageLite {
    private static final ItemsMessage DEFAULT_INSTANCE;
    private static volatile MessageParser PARSER;
    /**
     * Starts as the shared empty list, so a fresh message reports a count of 0.
     */
    private ItemList items_ = ObjectArrayList.EMPTY_LIST;

    static {
        ItemsMessage itemsMessage = new ItemsMessage();
        DEFAULT_INSTANCE = itemsMessage;
        GeneratedMessageLite.registerDefaultInstance(ItemsMessage.class, itemsMessage);
    }

    private ItemsMessage() {
    }

    public static ItemsMessage defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static ItemsMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object dynamicMethod(int i) {
        // Requests are numbered from 1. After subtracting 1: 0 gives the initialized flag 1, 2 the
        // message info, 3 a new instance, 4 a BytesWrapper2, 5 the default instance and 6 the
        // parser. Request 2 (value 1) and any other value throw a NullPointerException through
        // throw null.
        int i2 = i - 1;
        if (i2 == 0) {
            return (byte) 1;
        }
        if (i2 != 2) {
            if (i2 == 3) {
                return new ItemsMessage();
            }
            if (i2 == 4) {
                return new BytesWrapper2(null);
            }
            if (i2 != 5) {
                if (i2 != 6) {
                    throw null;
                }
                // Double-checked locking on the volatile PARSER field, so racing threads still end
                // up sharing one DefaultInstanceParser.
                MessageParser messageParser = PARSER;
                if (messageParser == null) {
                    synchronized (ItemsMessage.class) {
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
        return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", ItemEntryMessage.class});
    }

    public final List getItemsList() {
        return this.items_;
    }

    public final int getItemsCount() {
        return this.items_.size();
    }
}
