/*
 * Protobuf-lite style message holding a name and one value from a set of long, bool, double,
 * string and bytes. Each setter records its case in valueCase_ and boxes the value in value_, so
 * setting one value replaces the earlier one. Each getter returns the stored value only when its
 * case matches, and otherwise returns 0, false, an empty string or ByteString.EMPTY. v is the
 * dispatch that serves message info, new instances, builders, the default instance and a lazily
 * built parser.
 */
package unnamed;

public final class TypedValue2 extends GeneratedMessageLite {
    /**
     * Shared empty message registered in the static block; it serves as the prototype for builders
     * and the parser.
     */
    private static final TypedValue2 DEFAULT_INSTANCE;
    /**
     * volatile, so the double-checked lock in v publishes a fully built parser.
     */
    private static volatile Parser PARSER = null;
    /**
     * Bit 0 is set by setName to record that a name was given.
     */
    private int bitField0;
    private String name_ = "";
    /**
     * 0 means no value is set; 2 to 6 mark long, bool, double, string and bytes, as the setters
     * assign them.
     */
    private int valueCase_ = 0;
    private Object value_;

    static {
        TypedValue2 TypedValue2Var = new TypedValue2();
        DEFAULT_INSTANCE = TypedValue2Var;
        GeneratedMessageLite.registerDefaultInstance(TypedValue2.class, TypedValue2Var);
    }

    private TypedValue2() {
    }

    public static ByteSourceWrapper newBuilder() {
        return (ByteSourceWrapper) DEFAULT_INSTANCE.createBuilder();
    }

    public static TypedValue2 getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public final String getStringValue() {
        return this.valueCase_ == 5 ? (String) this.value_ : "";
    }

    public final ByteString getBytesValue() {
        return this.valueCase_ == 6 ? (ByteString) this.value_ : ByteString.EMPTY;
    }

    public final void setName(String name) {
        // getClass() throws NullPointerException on a null name before any field changes;
        // setStringValue and setBytesValue use the same check.
        name.getClass();
        this.bitField0 |= 1;
        this.name_ = name;
    }

    public final void setLongValue(long value) {
        this.valueCase_ = 2;
        this.value_ = value;
    }

    public final void setBoolValue(boolean value) {
        this.valueCase_ = 3;
        this.value_ = value;
    }

    public final void setDoubleValue(double value) {
        this.valueCase_ = 4;
        this.value_ = value;
    }

    public final void setStringValue(String value) {
        value.getClass();
        this.valueCase_ = 5;
        this.value_ = value;
    }

    public final void setBytesValue(ByteString value) {
        value.getClass();
        this.valueCase_ = 6;
        this.value_ = value;
    }

    /**
     * Maps the internal numbers to a separate numbering: 2 to 6 become 1 to 5, unset 0 becomes 6,
     * and anything else gives 0. For example, after setBoolValue, valueCase_ is 3 and this returns
     * 2.
     */
    public final int getValueCase() {
        switch (this.valueCase_) {
            case 2: {
                return 1;
            }
            case 3: {
                return 2;
            }
            case 4: {
                return 3;
            }
            case 5: {
                return 4;
            }
            case 6: {
                return 5;
            }
            case 0: {
                return 6;
            }
        }
        return 0;
    }

    @Override
    public final Object v(int method) {
        // Dispatch is on method minus 1. Method 1 returns byte 1, 3 message info, 4 a new message,
        // 5 a builder, 6 the default instance and 7 the parser. Method 2 and any other value reach
        // the default branch, which throws.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2: {
                Object[] objects = {"", "", "", ""};
                return new RawMessageInfo(DEFAULT_INSTANCE, "", objects);
            }
            case 3:
                return new TypedValue2();
            case 4:
                return new ByteSourceWrapper(null);
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                Parser parser = PARSER;
                // Double-checked lock: only the first caller to see null builds the parser, and
                // later calls skip the lock.
                if (parser == null) {
                    synchronized (TypedValue2.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            }
            default:
                throw null;
        }
    }

    public final String getName() {
        return this.name_;
    }

    public final long getLongValue() {
        if (this.valueCase_ == 2) {
            // Unboxes the Long stored by setLongValue; any other case yields 0.
            return ((Long) this.value_).longValue();
        } else {
            return 0L;
        }
    }

    public final boolean getBoolValue() {
        return this.valueCase_ == 3 ? (Boolean) this.value_ : false;
    }

    public final double getDoubleValue() {
        if (this.valueCase_ == 4) {
            return (Double) this.value_;
        } else {
            return 0.0;
        }
    }
}
