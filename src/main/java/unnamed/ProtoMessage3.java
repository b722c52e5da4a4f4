/*
 * Message type holding two strings, a ProtoPayload and a bit field, with one shared default
 * instance passed to lua.r at class load. The v method answers numbered requests with a byte 1, a
 * gwa built from the default instance, a fresh instance, a builder, the default instance or the
 * parser.
 */
package unnamed;

public final class ProtoMessage3 extends lua {
    private static final ProtoMessage3 DEFAULT_INSTANCE;
    private int bitField0;
    private String stringFieldOne_ = "";
    private String stringFieldTwo_ = "";
    private ProtoPayload payload_;
    private static volatile cwa PARSER = null;

    static {
        ProtoMessage3 protoMessage3 = new ProtoMessage3();
        DEFAULT_INSTANCE = protoMessage3;
        lua.r(ProtoMessage3.class, protoMessage3);
    }

    private ProtoMessage3() {
    }

    public static ProtoMessage3 getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override // unnamed.lua
    public final Object v(int i) {
        cwa parser;
        switch (i) {
            case 1:
                return (byte) 1;
            case 3:
                return new gwa(DEFAULT_INSTANCE, "", new Object[]{"", "", "", ""});
            case 4:
                return new ProtoMessage3();
            case 5:
                return new ProtoMessage3Builder(null);
            case 6:
                return DEFAULT_INSTANCE;
            case 7:
                // Double-checked locking on the volatile PARSER creates the jua parser once, even
                // when several threads ask at the same time.
                cwa currentParser = PARSER;
                if (currentParser != null) {
                    return currentParser;
                }
                synchronized (ProtoMessage3.class) {
                    parser = PARSER;
                    if (parser == null) {
                        parser = new jua(DEFAULT_INSTANCE);
                        PARSER = parser;
                    }
                }
                return parser;
            default:
                // Any other request code ends in a NullPointerException from throw null.
                throw null;
        }
    }
}
