/*
 * Holds a lite generated message with a label, a value, an enabled flag and a timestamp, recording
 * in presenceBits which of them were set. Each setter marks its bit before storing. The shared
 * default instance registers with the runtime at class load, and dynamicMethod answers the
 * runtime's requests for an initialization flag, schema info, new instances, builders, the default
 * and a parser that is created lazily.
 */
package unnamed;

public final class ThemeSettingsMessage extends GeneratedMessageLite {
    private static final ThemeSettingsMessage DEFAULT_INSTANCE;
    /**
     * Volatile, together with the double-checked lock in dynamicMethod, so the parser is built at
     * most once and other threads see it fully.
     */
    private static volatile MessageParser PARSER = null;
    /**
     * Bit 1 marks the label, 2 enabled, 4 the value and 8 the timestamp. Setters only set bits and
     * never clear them.
     */
    private int presenceBits;
    private boolean enabled;
    private long timestamp;
    private String label_ = "";
    private String value_ = "";

    static {
        ThemeSettingsMessage themeSettingsMessage = new ThemeSettingsMessage();
        DEFAULT_INSTANCE = themeSettingsMessage;
        // Registered in the static block, so the default exists before newBuilder or the runtime
        // asks for it.
        GeneratedMessageLite.registerDefaultInstance(ThemeSettingsMessage.class, themeSettingsMessage);
    }

    private ThemeSettingsMessage() {
    }

    public static ThemeSettingsMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static ThemeSettingsMessageBuilder newBuilder() {
        return (ThemeSettingsMessageBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public final void setTimestamp(long timestamp) {
        this.presenceBits |= 8;
        this.timestamp = timestamp;
    }

    // Dispatches on the index of the runtime operation requested by the message runtime.
    @Override // unnamed.GeneratedMessageLite
    public final Object dynamicMethod(int i) {
        // The index is shifted down by one, so runtime index 7 becomes case 6 and returns the
        // parser. Index 2 maps to case 1, which has no arm, and like any unknown index it throws a
        // NullPointerException.
        return switch (i - 1) {
            case 0 -> (byte) 1;
            case 2 -> new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", "", "", ""});
            case 3 -> new ThemeSettingsMessage();
            case 4 -> new ThemeSettingsMessageBuilder(null);
            case 5 -> DEFAULT_INSTANCE;
            case 6 -> {
                MessageParser messageParser = PARSER;
                if (messageParser == null) {
                    synchronized (ThemeSettingsMessage.class) {
                        messageParser = PARSER;
                        if (messageParser == null) {
                            messageParser = new DefaultInstanceParser(DEFAULT_INSTANCE);
                            PARSER = messageParser;
                        }
                    }
                }
                yield messageParser;
            }
            default -> throw null;
        };
    }

    public final void setLabel(String str) {
        this.presenceBits |= 1;
        this.label_ = str;
    }

    /**
     * Only ever sets the flag to true, since this class has no way to store false.
     */
    public final void setEnabled() {
        this.presenceBits |= 2;
        this.enabled = true;
    }

    public final void setValue(String str) {
        this.presenceBits |= 4;
        this.value_ = str;
    }
}
