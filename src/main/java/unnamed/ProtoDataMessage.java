/*
 * Message holding a list of DataItem, a list of DataAction, two flags and a version whose presence
 * is tracked in bit 0 of bitField0_. A single default instance is created and registered at class
 * load. dynamicMethod answers numbered requests for that instance, fresh instances, builders,
 * schema info and a lazily created parser. Both lists start as the shared empty list and are
 * copied to a mutable list on their first write.
 */
package unnamed;

import java.util.List;

public final class ProtoDataMessage extends GeneratedMessageLite {
    private static final ProtoDataMessage DEFAULT_INSTANCE;
    /**
     * Volatile so that the double-checked creation in dynamicMethod publishes a fully built
     * parser.
     */
    private static volatile MessageParser parser;
    private int bitField0_;
    private ProtoList itemList_;
    private boolean enabled_;
    private boolean active_;
    private ProtoList actionList_;
    private int version_;

    static {
        ProtoDataMessage protoDataMessage = new ProtoDataMessage();
        DEFAULT_INSTANCE = protoDataMessage;
        GeneratedMessageLite.registerDefaultInstance(ProtoDataMessage.class, protoDataMessage);
    }

    private ProtoDataMessage() {
        ProtoList emptyList = ObjectArrayList.EMPTY_LIST;
        this.actionList_ = emptyList;
        this.itemList_ = emptyList;
    }

    public static ProtoDataMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public final DataItem getItem(int index) {
        return (DataItem) this.itemList_.get(index);
    }

    public final List getItemList() {
        return this.itemList_;
    }

    public final int getItemCount() {
        return this.itemList_.size();
    }

    @Override
    public final Object dynamicMethod(int method) {
        // The value is shifted by one, so method 1 returns 1 as a byte, and methods 3 to 7 give
        // schema info, a new message, a builder, the default instance and the parser. Any other
        // value, 2 included, throws a NullPointerException through throw null.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objArr = {"", "", "", DataItem.class, "", DataAction.class, "", ""};
                ProtoDataMessage defaultInstance = DEFAULT_INSTANCE;
                return new RawMessageInfo(defaultInstance, "", objArr);
            case 3:
                return new ProtoDataMessage();
            case 4:
                return new ProtoDataMessageBuilder(null);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                MessageParser messageParser = parser;
                if (messageParser == null) {
                    // Rechecked under the class lock so that concurrent callers create only one
                    // parser.
                    synchronized (ProtoDataMessage.class) {
                        messageParser = parser;
                        if (messageParser == null) {
                            messageParser = new DefaultInstanceParser(DEFAULT_INSTANCE);
                            parser = messageParser;
                        }
                    }
                }
                return messageParser;
            default:
                throw null;
        }
    }

    public final boolean hasVersion() {
        // Bit 0 set means a version was given. getVersion returns the stored field whether or not
        // this bit is set.
        if ((this.bitField0_ & 1) != 0) {
            return true;
        }
        return false;
    }

    public final int getVersion() {
        return this.version_;
    }

    public final void setItem(int index, DataItem item) {
        ProtoList list = this.itemList_;
        // Copy-on-write: the shared empty list is never written, because the first set replaces it
        // with a mutable copy.
        if (!((AbstractProtoList) list).isMutable) {
            this.itemList_ = StringUtils.mutableCopy(list);
        }
        this.itemList_.set(index, item);
    }

    public final ProtoList getActionList() {
        return this.actionList_;
    }

    public final int getActionCount() {
        return this.actionList_.size();
    }

    public final DataAction getAction(int index) {
        return (DataAction) this.actionList_.get(index);
    }

    public final void setAction(int index, DataAction action) {
        ProtoList list = this.actionList_;
        if (!((AbstractProtoList) list).isMutable) {
            this.actionList_ = StringUtils.mutableCopy(list);
        }
        this.actionList_.set(index, action);
    }
}
