/*
 * Holds a number, a text field and a bit field. It answers numbered requests in v with a constant,
 * a fresh instance, a builder, the shared default instance, or a shared parser built lazily.
 */
package unnamed;

public final class ProtoLiteMessage extends lua {
    private static volatile cwa PARSER;
    private static final ProtoLiteMessage DEFAULT_INSTANCE = new ProtoLiteMessage();
    private int bitField0_;
    private long number_;
    private String text_ = "";

    static {
        lua.r(ProtoLiteMessage.class, DEFAULT_INSTANCE);
    }

    private ProtoLiteMessage() {
    }

    public static ProtoLiteMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    // Dispatches on the method id passed in by the message runtime
    @Override
    public final Object v(int methodId) {
        // The id is shifted down by one before the switch, so id 1 returns the byte 1 and id 7
        // returns the parser.
        switch (methodId - 1) {
            case 0:
                return (byte) 1;
            case 2: {
                Object[] objects = {"", "", ""};
                return new gwa(DEFAULT_INSTANCE, "", objects);
            }
            case 3:
                return new ProtoLiteMessage();
            case 4:
                return new ProtoLiteMessageBuilder(null);
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                // Double-checked locking: the volatile PARSER is read once without the lock and
                // again under it. Only one parser is ever stored, even when threads race.
                cwa parser = PARSER;
                if (parser == null) {
                    synchronized (ProtoLiteMessage.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new jua(DEFAULT_INSTANCE);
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
}
