/*
 * A message with two nested messages, a text and a boolean flag, recording which fields are set as
 * bits in bitField. v maps operation numbers to the default instance, a fresh instance, a builder,
 * a shared parser or a gwa descriptor; the static initializer creates DEFAULT_INSTANCE and
 * registers it with lua.r when the class loads.
 */
package unnamed;

public final class SettingsMessage4 extends lua {

    private static final SettingsMessage4 DEFAULT_INSTANCE;
    /**
     * Created lazily by operation 7 with double-checked locking; volatile makes the fully built
     * parser visible to other threads.
     */
    private static volatile MessageParser parser;
    /**
     * Presence bits: 1 firstMessage, 2 secondMessage, 4 flag, 8 text.
     */
    private int bitField;
    private RecordProto firstMessage;
    private ThemeSettings secondMessage;
    private String text = "";
    private boolean flag;

    private SettingsMessage4() {
    }

    @Override
    public final Object v(int method) {
        // Switching on method - 1 means operation 1 returns the byte 1, 3 the descriptor, 4 a new
        // instance, 5 a builder, 6 the default instance and 7 the parser; any other value throws.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objects = new Object[]{"", "", "", "", ""};
                SettingsMessage4 defaultInstance = DEFAULT_INSTANCE;
                return new gwa(defaultInstance, "", objects);
            case 3:
                return new SettingsMessage4();
            case 4:
                return new SettingsMessage4Builder(null);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                MessageParser result = parser;
                if (result == null) {
                    synchronized (SettingsMessage4.class) {
                        result = parser;
                        if (result == null) {
                            result = new DefaultInstanceParser(DEFAULT_INSTANCE);
                            parser = result;
                        }
                    }
                }
                return result;
            default:
                throw null;
        }
    }

    public final boolean hasText() {

        int masked = this.bitField & 8;
        return masked != 0;
    }

    public final String getText() {

        return this.text;
    }

    public final void setText(String element) {

        // Setting text also marks bit 8 so hasText reports it.
        this.bitField |= 8;
        this.text = element;
    }

    public static SettingsMessage4 getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static SettingsMessage4 parser() {
        return DEFAULT_INSTANCE;
    }

    public final boolean hasFirstMessage() {

        int masked = this.bitField & 1;
        return masked != 0;
    }

    public final RecordProto getFirstMessage() {
        RecordProto message = this.firstMessage;
        // An unset nested message reads as RecordProto's default instance rather than null.
        if (message == null) {
            message = RecordProto.getDefaultInstance();
        }
        return message;
    }

    public final boolean hasSecondMessage() {

        int masked = this.bitField & 2;
        return masked != 0;
    }

    public final ThemeSettings getSecondMessage() {
        ThemeSettings message = this.secondMessage;
        if (message == null) {
            message = ThemeSettings.getDefaultInstance();
        }
        return message;
    }

    public final boolean hasFlagFour() {

        int masked = this.bitField & 4;
        return masked != 0;
    }

    public final boolean getFlag() {
        return this.flag;
    }

    static {

        SettingsMessage4 instance = new SettingsMessage4();
        DEFAULT_INSTANCE = instance;
        lua.r(SettingsMessage4.class, instance);
    }
}
