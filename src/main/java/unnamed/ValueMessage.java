/*
 * Protocol buffer lite message with one int field, value_, with field number 1. A single default
 * instance is registered with MessageType3 when the class loads. dispatch answers the runtime's
 * requests for new instances, builders, schema info, the default instance and a lazily created
 * parser.
 */
package unnamed;

public final class ValueMessage extends MessageType3 implements WorkSource2 {
    /**
     * volatile makes the parser built in dispatch visible to other threads once it is assigned.
     */
    private static volatile MessageParser PARSER;
    public static final int VALUE_FIELD_NUMBER = 1;
    private static final ValueMessage DEFAULT_INSTANCE = new ValueMessage();
    private int value_;

    static {
        MessageType3.registerDefaultInstance(ValueMessage.class, DEFAULT_INSTANCE);
    }

    private ValueMessage() {
    }

    public static ValueMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * Returns the shared default instance, not a new object.
     */
    public static ValueMessage newDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object dispatch(MessageType3.MessageMethod method) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new ValueMessage();
            case NEW_BUILDER:
                return new ValueMessage.Builder(null);
            case BUILD_MESSAGE_INFO:
                return new ProtoMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"value_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                // Double-checked locking: the unlocked read avoids taking the class lock once a
                // parser exists, and the second read under the lock stops two threads from each
                // building one.
                MessageParser parser = PARSER;
                if (parser == null) {
                    synchronized (ValueMessage.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new MessageType3.DefaultParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            case GET_MEMOIZED_IS_INITIALIZED:
                // Reports 1, meaning initialized, for every instance.
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                // Nothing is stored, because the initialized state is constant.
                return null;
            default:
                Failures.failUnsupported();
                return null;
        }
    }

    public final int getValue() {
        return this.value_;
    }

    public static final class Builder extends MessageType3.BuilderBase implements WorkSource2 {
        private Builder() {
            super(ValueMessage.getDefaultInstance());
        }

        public Builder(BuilderMarker marker) {
            this();
        }
    }
}
