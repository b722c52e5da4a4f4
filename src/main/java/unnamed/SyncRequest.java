/*
 * Protocol Buffers lite message with scalar, string, bytes and two repeated fields. Setters record
 * presence in bitField0, and the repeated fields are copied on first write. dynamicMethod answers
 * runtime requests for a new instance, a builder, the default instance, the parser or the schema
 * info. DEFAULT_INSTANCE is registered in the static block and is the starting point for
 * newBuilder.
 */
package unnamed;

public final class SyncRequest extends GeneratedMessageLite {
    /**
     * Created lazily in dynamicMethod and shared by every caller.
     */
    private static volatile MessageParser PARSER = null;
    private static final SyncRequest DEFAULT_INSTANCE = new SyncRequest();

    /**
     * Presence bits are 1 for name, 2 for payload, 4 for label, 8 for enabled and 0x10 for
     * timestamp. The repeated fields have no bit.
     */
    private int bitField0 = 0;
    private long timestamp;
    private String label = "";
    /**
     * Starts as the shared immutable empty list, so it must be copied before the first add.
     */
    private ProtobufList tags = ObjectArrayList.EMPTY_LIST;
    private String name = "";
    private boolean enabled;
    private ByteString payload = ByteString.EMPTY;
    private ProtobufList items = ObjectArrayList.EMPTY_LIST;

    static {
        GeneratedMessageLite.registerDefaultInstance(SyncRequest.class, DEFAULT_INSTANCE);
    }

    private SyncRequest() {
    }

    public static SyncRequestBuilder newBuilder() {
        return (SyncRequestBuilder) SyncRequest.DEFAULT_INSTANCE.newBuilderForType();
    }

    public static SyncRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public final ProtobufList getItems() {
        return this.items;
    }

    public final long getTimestamp() {
        return this.timestamp;
    }

    public final void setName(String name) {
        // getClass throws NullPointerException on a null name, leaving both the field and its bit
        // unchanged.
        name.getClass();
        this.bitField0 |= 1;
        this.name = name;
    }

    public final void setPayload(ByteStringImpl byteString) {
        byteString.getClass();
        this.bitField0 |= 2;
        this.payload = byteString;
    }

    public final void setLabel(String label) {
        label.getClass();
        this.bitField0 |= 4;
        this.label = label;
    }

    public final void addItem(ValueMessage2 valueMessage2) {
        ProtobufList list = this.items;
        ProtobufList protobufList = list;
        // An immutable list is replaced by a mutable copy only once. For example, the first
        // addItem copies the empty list, and later calls add in place.
        if (!((ProtobufArrayList)protobufList).isMutable) {
            this.items = StringUtils.mutableCopyOf((ProtobufList)protobufList);
        }
        this.items.add(valueMessage2);
    }

    public final void addTag(String string) {
        string.getClass();
        ProtobufList protobufList = this.tags;
        if (!((ProtobufArrayList)protobufList).isMutable) {
            this.tags = StringUtils.mutableCopyOf((ProtobufList) protobufList);
        }
        this.tags.add(string);
    }

    public final void setEnabled(boolean enabled) {
        this.bitField0 |= 8;
        this.enabled = enabled;
    }

    public final void setTimestamp(long timestamp) {
        this.bitField0 |= 0x10;
        this.timestamp = timestamp;
    }

    @Override
    public Object dynamicMethod(int i) {
        // Dispatches on i - 1. Any value without a case reaches throw null, which throws
        // NullPointerException.
        switch (i - 1) {
            case 0:
                return (byte)1;
            case 2:
                // Builds the schema info from the default instance, naming ValueMessage2, the type
                // that addItem accepts.
                return new RawMessageInfo(SyncRequest.DEFAULT_INSTANCE, "", (Object[])new Object[]{"", "", "", "", "", ValueMessage2.class, "", "", ""});
            case 3:
                return new SyncRequest();
            case 4:
                return new SyncRequestBuilder(null);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                MessageParser parser = PARSER;
                if (parser == null) {
                    // Double-checked locking: the volatile read skips the lock once PARSER exists,
                    // and the second read under the lock stops two threads from each creating a
                    // parser.
                    synchronized (SyncRequest.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
        }
        throw null;
    }

    public final String getName() {
        return this.name;
    }

    public final boolean hasPayload() {
        // Tests the bit rather than the bytes, so it reports whether setPayload has been called.
        return (this.bitField0 & 2) != 0;
    }

    public final ByteString getPayload() {
        return this.payload;
    }

    public final String getLabel() {
        return this.label;
    }
}
