/*
 * Protobuf lite message with one registered default instance, read accessors, and presence bits
 * that record which optional fields were set. The runtime drives it through dispatchMethod, which
 * returns a new instance, a builder, the message info, the shared default, or a lazily built
 * parser, depending on the id. newBuilder gets builders from the default instance.
 */
package unnamed;

import java.util.List;

public final class SettingsMessage6 extends GeneratedMessageLite {
    private static final SettingsMessage6 DEFAULT_INSTANCE;
    private long timestamp;
    /**
     * Bit flags for optional fields: 0x1 marks state, 0x8 timestamp and 0x10 details, as used by
     * hasState, setTimestamp and hasDetails.
     */
    private int presenceBits;
    private MetadataMessage metadata;
    private DetailsMessage details;
    private String label;
    private ByteBlock state;
    private IntValueList items;
    private ProtoList primaryItems;
    private ProtoList secondaryItems;
    private boolean enabled;
    private boolean active;
    private boolean visible;

    /**
     * Gives every non-message field an empty value, so label, state and the lists are never null;
     * secondaryItems starts as the same empty list as primaryItems, while booleans and timestamp
     * stay false and 0.
     */
    private SettingsMessage6() {
        this.state = ByteBlock.EMPTY;
        this.label = "";
        this.primaryItems = ProtoArrayList.EMPTY;
        this.secondaryItems = this.primaryItems;
        this.items = IntValueArrayList.EMPTY;
    }

    public final long getTimestamp() {
        return timestamp;
    }

    public final ProtoList getPrimaryItems() {
        return primaryItems;
    }

    public final ProtoList getSecondaryItems() {
        return secondaryItems;
    }

    public final List getItemList() {
        // Builds a new MappedEnumList over the raw int list and the shared converter on each call.
        return new MappedEnumList(items, converter);
    }

    public final boolean hasDetails() {
        return (presenceBits & 0x00000010) != 0;
    }

    public final MetadataMessage getMetadata() {
        // An unset message is kept as null and read back as the type's default instance, so
        // callers never get null.
        return metadata == null ? MetadataMessage.getDefaultInstance() : metadata;
    }

    public final boolean isVisible() {
        return visible;
    }

    public final boolean isActive() {
        return active;
    }

    public final DetailsMessage getDetails() {
        return details == null ? DetailsMessage.getDefaultInstance() : details;
    }

    public final void setTimestamp(long value) {
        // The presence bit is set along with the value, so a timestamp of 0 still counts as set.
        presenceBits |= 0x00000008;
        timestamp = value;
    }

    public final boolean hasState() {
        return (presenceBits & 0x00000001) != 0;
    }

    @Override
    public final Object dispatchMethod(int methodToDispatchId) {
        // Any id not listed here, such as 0 or 2, reaches throw null, which throws a
        // NullPointerException.
        switch (methodToDispatchId) {
            case 4:
                return new SettingsMessage6();
            case 5:
                return new SettingsMessage6Builder(null);
            case 3:
                FieldKind details = FieldKind.UNKNOWN;
                Object[] objects = new Object[]{"", "", "", "", "", "", "", "", TypeValidator.INSTANCE, "", "", "", ""};
                SettingsMessage6 instance = SettingsMessage6.DEFAULT_INSTANCE;
                return new RawMessageInfo(instance, "", objects);
            case 6:
                return DEFAULT_INSTANCE;
            case 7:
                ProtoParser parser = PARSER;
                // Double-checked locking: PARSER is read again inside the lock, so only one parser
                // is created even when threads race.
                if (parser == null) {
                    synchronized (SettingsMessage6.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new LazyProtoParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            case 1:
                return Byte.valueOf((byte) 1);
            default:
                throw null;
        }
    }

    private static final Interceptor converter =
            new NoOpInterceptor();
    /**
     * Volatile, so a parser published under the lock is fully visible to threads that read it
     * without locking.
     */
    private static volatile ProtoParser PARSER;

    public final ByteBlock getState() {
        return state;
    }

    public final boolean isEnabled() {
        return enabled;
    }

    public final String getLabel() {
        return label;
    }

    public static SettingsMessage6Builder newBuilder() {
        return (SettingsMessage6Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static SettingsMessage6 getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }

    public static SettingsMessage6 getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    static {
        // Static initializers run in text order, so converter and PARSER are already set when the
        // default instance is built here.
        DEFAULT_INSTANCE = new SettingsMessage6();
        GeneratedMessageLite.registerDefaultInstance(SettingsMessage6.class, DEFAULT_INSTANCE);
    }
}
