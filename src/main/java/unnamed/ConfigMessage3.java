/*
 * A protobuf-lite style message with a name, a value and a nested TraceConfig, each marked present
 * by one bit in bitField. v answers the runtime's requests by number, and a static block creates
 * and registers the single default instance that newBuilder and the parser build from. Setters
 * null-check their argument and set the field's bit.
 */
package unnamed;

public final class ConfigMessage3 extends GeneratedMessageLite {
    private static volatile MessageParser PARSER;
    private static final ConfigMessage3 DEFAULT_INSTANCE;
    private int bitField;
    private TraceConfig nested;
    private String name = "";
    private String value = "";

    @Override
    public final Object v(int i) {
        // Works on i - 1: 0 returns byte 1, 2 returns schema info built from empty strings, 3 a
        // new instance, 4 a builder, 5 the default instance, and 6 the parser. Any other value,
        // including 1, throws a NullPointerException through throw null.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] fieldInfo = {"", "", "", ""};
                return new MessageSchemaInfo(DEFAULT_INSTANCE, "", fieldInfo);
            case 3:
                return new ConfigMessage3();
            case 4:
                return new ConfigMessage3Builder(null);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                MessageParser messageParser = PARSER;
                // Double-checked locking on the volatile PARSER, so only one parser is created and
                // then shared by all threads.
                if (messageParser == null) {
                    synchronized (ConfigMessage3.class) {
                        messageParser = PARSER;
                        if (messageParser == null) {
                            messageParser = new DefaultInstanceParser(DEFAULT_INSTANCE);
                            PARSER = messageParser;
                        }
                    }
                }
                return messageParser;
            default:
                throw null;
        }
    }

    public static ConfigMessage3 getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public final void setNested(TraceConfig value) {
        value.getClass();
        this.nested = value;
        // Bit 2 marks nested; name uses bit 1 and value uses bit 4.
        this.bitField |= 2;
    }

    public static ConfigMessage3Builder newBuilder() {
        // Casts the result of the default instance's m() to the builder type.
        return (ConfigMessage3Builder) DEFAULT_INSTANCE.m();
    }

    public final String getName() {
        return name;
    }

    public final void setName(String str) {
        str.getClass();
        this.bitField |= 1;
        this.name = str;
    }

    public final void setValue(String str) {
        str.getClass();
        this.bitField |= 4;
        this.value = str;
    }

    static {
        ConfigMessage3 instance = new ConfigMessage3();
        DEFAULT_INSTANCE = instance;
        GeneratedMessageLite.registerDefaultInstance(ConfigMessage3.class, instance);
    }

    private ConfigMessage3() {
    }
}
