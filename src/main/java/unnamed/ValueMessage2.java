/*
 * Message with a name string and a single value holding at most one of a long, boolean, double,
 * string or bytes. valueCase records which kind is in value. Each getter returns the value only
 * when its case matches, and a type default otherwise; each setter replaces whatever was stored
 * before. For example, setLongValue(5) followed by getBoolValue() returns false and getValueCase()
 * returns 1, and a later setStringValue("x") makes getLongValue() return 0.
 */
package unnamed;

public final class ValueMessage2 extends GeneratedMessageLite {
    private static final ValueMessage2 DEFAULT_INSTANCE;
    private static volatile MessageParser parser;
    private int bitField;
    private Object value;
    private int valueCase = 0;
    private String name = "";

    static {
        ValueMessage2 defaultInstance = new ValueMessage2();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(ValueMessage2.class, defaultInstance);
    }

    private ValueMessage2() {
    }

    public static ValueMessage2 getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static ValueMessage2Builder newBuilder() {
        return (ValueMessage2Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public final long getLongValue() {
        if (valueCase == 1) {
            return (Long) this.value;
        }
        return 0L;
    }

    public final boolean getBoolValue() {
        if (valueCase == 2) {
            return (Boolean) this.value;
        }
        return false;
    }

    public final double getDoubleValue() {
        if (valueCase == 3) {
            return (Double) this.value;
        }
        return 0.0d;
    }

    public static ValueMessage2 getDefaultValue() {
        return DEFAULT_INSTANCE;
    }

    public final String getName() {
        return this.name;
    }

    public final String getStringValue() {
        if (valueCase == 4) {
            return (String) this.value;
        }
        return "";
    }

    public final ByteData getBytesValue() {
        if (valueCase == 5) {
            return (ByteData) this.value;
        }
        return ByteData.EMPTY;
    }

    public final void setName(String str) {
        str.getClass();
        // Bit 0 of bitField records that a name was set.
        this.bitField |= 1;
        this.name = str;
    }

    public final void setLongValue(long j) {
        this.valueCase = 1;
        this.value = j;
    }

    public final void setBoolValue(boolean z) {
        this.valueCase = 2;
        this.value = Boolean.valueOf(z);
    }

    public final void setDoubleValue(double d) {
        this.valueCase = 3;
        this.value = d;
    }

    public final void setStringValue(String str) {
        this.valueCase = 4;
        this.value = str;
    }

    public final void setBytesValue(LiteralByteData bytes) {
        bytes.getClass();
        this.valueCase = 5;
        this.value = bytes;
    }

    public final int getValueCase() {
        // Stored case 0 means no value and is reported as 6. Cases 1 to 5 pass through unchanged,
        // and any other stored number gives 0.
        switch (valueCase) {
            case 0:
                return 6;
            case 1:
                return 1;
            case 2:
                return 2;
            case 3:
                return 3;
            case 4:
                return 4;
            case 5:
                return 5;
            default:
                return 0;
        }
    }

    @Override
    public final Object dynamicMethod(int i) {
        // The argument is shifted down by one. 1 returns the byte 1, 3 a RawMessageInfo, 4 a new
        // empty message, 5 a builder, 6 the default instance and 7 the parser; 2 and any other
        // value throw a NullPointerException.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 1:
            default:
                throw null;
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", "", ""});
            case 3:
                return new ValueMessage2();
            case 4:
                return new ValueMessage2Builder(null);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Double-checked locking on the volatile parser field creates the parser at most
                // once, even when several threads ask at the same time.
                MessageParser parser2 = parser;
                if (parser2 == null) {
                    synchronized (ValueMessage2.class) {
                        parser2 = parser;
                        if (parser2 == null) {
                            parser2 = new DefaultInstanceParser(DEFAULT_INSTANCE);
                            parser = parser2;
                        }
                    }
                }
                return parser2;
        }
    }
}
