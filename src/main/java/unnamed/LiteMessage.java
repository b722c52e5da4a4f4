/*
 * A message type derived from lua, with two private string fields that start empty and a private
 * int field. The static initializer creates the one DEFAULT_INSTANCE and passes it to lua.r.
 * Method v dispatches on an integer id to return a constant byte, a gwa built from the default
 * instance, a new empty instance, a DefaultPayload, the default instance itself, or a lazily
 * created shared jua parser.
 */
package unnamed;

public final class LiteMessage extends lua {
    private LiteMessage() {
    }

    private String firstString_ = "";

    public final String getFirstString() {
        return firstString_;
    }

    private String secondString_ = "";

    private int flags_;

    public static LiteMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object v(int methodId) {
        // Handled ids are 1 and 3 through 7; any other id, 2 included, reaches the default branch,
        // where throw null raises a NullPointerException.
        switch (methodId) {
            case 1:
                return (byte) 1;
            case 3:
                Object[] fields = {"", "", ""};
                return new gwa(DEFAULT_INSTANCE, "", fields);
            case 4:
                return new LiteMessage();
            case 5:
                return new DefaultPayload(null);
            case 6:
                return DEFAULT_INSTANCE;
            case 7: {
                // Double-checked locking: the volatile read skips the class lock once the parser
                // exists, and the second read inside the lock keeps two threads from each creating
                // and storing a parser.
                cwa parser = defaultParser;
                if (parser == null) {
                    synchronized (LiteMessage.class) {
                        parser = defaultParser;
                        if (parser == null) {
                            parser = new jua(DEFAULT_INSTANCE);
                            defaultParser = parser;
                        }
                    }
                }
                return parser;
            }
            default:
                throw null;
        }
    }

    private static final LiteMessage DEFAULT_INSTANCE;
    private static volatile cwa defaultParser;

    static {
        // Runs once when the class loads; getDefaultInstance and ids 3, 6 and 7 of v all use this
        // single instance.
        LiteMessage defaultInstance = new LiteMessage();
        DEFAULT_INSTANCE = defaultInstance;
        lua.r(LiteMessage.class, defaultInstance);
    }
}
