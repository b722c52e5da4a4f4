/*
 * Message type with one shared default instance, registered with lua in the static block. Its v
 * method returns a different object for each request code. The five int fields start at fixed
 * defaults.
 */
package unnamed;

public final class ProtoMessageDefault extends lua {
    private static volatile MessageParser PARSER;
    private int bitField0;
    private static final ProtoMessageDefault DEFAULT_INSTANCE = new ProtoMessageDefault();
    private int minLength_ = 14;
    private int maxLength_ = 11;
    private int timeoutSeconds_ = 60;
    private int retryCount_ = 13;
    private int pageSize_ = 11;

    static {
        // Static initializers run in source order, so DEFAULT_INSTANCE already exists when it is
        // registered here, once at class load.
        lua.r(ProtoMessageDefault.class, DEFAULT_INSTANCE);
    }

    private ProtoMessageDefault() {
    }

    public static ProtoMessageDefault getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object v(int i) {
        // Codes are shifted down by one. For example, v(1) returns byte 1, v(4) a new empty
        // instance, v(6) the default instance and v(7) the shared parser. v(2), or any code
        // outside 1 to 7, throws NullPointerException through throw null.
        int i2 = i - 1;
        if (i2 == 0) {
            return (byte) 1;
        }
        if (i2 == 2) {
            return new gwa(DEFAULT_INSTANCE, "", new Object[]{"", "", "", "", "", ""});
        }
        if (i2 == 3) {
            return new ProtoMessageDefault();
        }
        if (i2 == 4) {
            return new ProtoOneOfFactory(null);
        }
        if (i2 != 5) {
            if (i2 != 6) {
                throw null;
            }
            // Double-checked locking on the volatile PARSER ensures only one DefaultInstanceParser
            // is created, even with concurrent callers.
            MessageParser messageParser = PARSER;
            MessageParser messageParser2 = messageParser;
            if (messageParser == null) {
                synchronized (ProtoMessageDefault.class) {
                    MessageParser messageParser3 = PARSER;
                    MessageParser messageParser4 = messageParser3;
                    if (messageParser3 == null) {
                        DefaultInstanceParser defaultInstanceParser = new DefaultInstanceParser(DEFAULT_INSTANCE);
                        PARSER = defaultInstanceParser;
                        messageParser4 = defaultInstanceParser;
                    }
                }
                messageParser2 = messageParser4;
            }
            return messageParser2;
        }
        return DEFAULT_INSTANCE;
    }
}
