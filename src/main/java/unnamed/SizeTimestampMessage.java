/*
 * Lite message with an optional int size and long timestamp, each paired with a presence bit in
 * bitField0. One default instance is created and registered with LiteMessage when the class loads,
 * and dynamicMethod answers requests for that instance, new instances, builders, schema
 * information and a lazily created parser.
 */
package unnamed;

public final class SizeTimestampMessage extends LiteMessage {

    private int bitField0;
    private int size;
    private long timestamp;

    private static final SizeTimestampMessage DEFAULT_INSTANCE;
    private static volatile MessageParser PARSER;

    public static SizeTimestampBuilder newBuilder() {
        return (SizeTimestampBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static SizeTimestampMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public final void setSize(int value) {
        // Bit 1 marks size as set; setting both fields gives bitField0 the value 3.
        bitField0 |= 1;
        size = value;
    }

    public final void setTimestamp(long value) {
        bitField0 |= 2;
        timestamp = value;
    }

    @Override
    public final Object dynamicMethod(int methodToInvoke) {
        Object obj;
        // Request codes are shifted down by one: 1 returns the byte 1, 3 the schema, 4 a new
        // message, 5 a builder, 6 the default instance, 7 the parser; 2 and any other code reach
        // throw null, a NullPointerException.
        switch (methodToInvoke - 1) {
            case 0:
                obj = (byte) 1;
                break;
            case 2:
                obj = new MessageSchemaInfo(
                        SizeTimestampMessage.DEFAULT_INSTANCE,
                        "",
                        new Object[]{"", "", ""});
                break;
            case 3:
                obj = new SizeTimestampMessage();
                break;
            case 4:
                obj = new SizeTimestampBuilder(null);
                break;
            case 5:
                obj = DEFAULT_INSTANCE;
                break;
            case 6:
                obj = PARSER;
                if (obj != null)
                    break;
                // PARSER is volatile and rechecked under the class lock, so at most one parser is
                // created and other threads see it fully built.
                synchronized (SizeTimestampMessage.class) {
                    obj = PARSER;
                    if (obj == null) {
                        MessageParser parser = new DefaultInstanceParser(DEFAULT_INSTANCE);
                        PARSER = parser;
                        obj = parser;
                    }
                    break;
                }
            default:
                throw null;
        }

        return obj;
    }

    private SizeTimestampMessage() {
    }

    static {
        LiteMessage.registerDefaultInstance(SizeTimestampMessage.class, DEFAULT_INSTANCE = new SizeTimestampMessage());
    }

    public final boolean hasSize() {
        return (bitField0 & 1) != 0;
    }

    public final int getSize() {
        return size;
    }

    public final boolean hasTimestamp() {
        return (bitField0 & 2) != 0;
    }

    public final long getTimestamp() {
        return timestamp;
    }
}
