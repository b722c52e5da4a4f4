/*
 * Message class with seven boolean flags, each paired with a presence bit in bitField0_ that its
 * setter turns on. One default instance is created and registered when the class loads, and
 * builders are made from it. v answers numbered requests, one of which returns a lazily created
 * shared parser.
 */
package unnamed;

public final class SettingsMessage extends lua {
    private static final SettingsMessage DEFAULT_INSTANCE;
    private static volatile cwa PARSER;
    /**
     * Presence bits, one per flag: first 1, second 2, third 4, fourth 8, fifth 16, sixth 32,
     * seventh 64. A bit stays set once its setter has run, even when the flag is set to false.
     */
    private int bitField0_;
    private boolean fifthFlag_;
    private boolean firstFlag_;
    private boolean fourthFlag_;
    private boolean secondFlag_;
    private boolean seventhFlag_;
    private boolean sixthFlag_;
    private boolean thirdFlag_;

    static {
        // Created and passed to lua.r once, before any other static use of the class.
        SettingsMessage settingsMessage = new SettingsMessage();
        DEFAULT_INSTANCE = settingsMessage;
        lua.r(SettingsMessage.class, settingsMessage);
    }

    private SettingsMessage() {
    }

    public static SettingsMessageBuilder newBuilder() {
        // The builder comes from m() on the default instance.
        return (SettingsMessageBuilder) DEFAULT_INSTANCE.m();
    }

    public static SettingsMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static SettingsMessage defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object v(int methodToInvoke) {
        // Requests are shifted down by one, so request 1 returns the byte 1 and request 7 returns
        // the parser. Request 2 and any value outside 1 to 7 reach the default branch.
        switch (methodToInvoke - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new gwa(DEFAULT_INSTANCE, "", new Object[]{"", "", "", "", "", "", "", ""});
            case 3:
                return new SettingsMessage();
            case 4:
                return new SettingsMessageBuilder(null);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Double-checked locking on the class, with a volatile field, creates at most one
                // parser even under concurrent calls.
                cwa parser = PARSER;
                if (parser == null) {
                    synchronized (SettingsMessage.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new jua(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                throw null;
        }
    }

    public boolean getFifthFlag() {
        return this.fifthFlag_;
    }

    public boolean getFirstFlag() {
        return this.firstFlag_;
    }

    public boolean getFourthFlag() {
        return this.fourthFlag_;
    }

    public boolean getSecondFlag() {
        return this.secondFlag_;
    }

    public boolean getSeventhFlag() {
        return this.seventhFlag_;
    }

    public boolean getSixthFlag() {
        return this.sixthFlag_;
    }

    public boolean getThirdFlag() {
        return this.thirdFlag_;
    }

    public void setFifthFlag(boolean z) {
        this.bitField0_ |= 16;
        this.fifthFlag_ = z;
    }

    public void setFirstFlag(boolean z) {
        this.bitField0_ |= 1;
        this.firstFlag_ = z;
    }

    public void setFourthFlag(boolean z) {
        this.bitField0_ |= 8;
        this.fourthFlag_ = z;
    }

    public void setSecondFlag(boolean z) {
        this.bitField0_ |= 2;
        this.secondFlag_ = z;
    }

    public void setSeventhFlag(boolean z) {
        this.bitField0_ |= 64;
        this.seventhFlag_ = z;
    }

    public void setSixthFlag(boolean z) {
        this.bitField0_ |= 32;
        this.sixthFlag_ = z;
    }

    public void setThirdFlag(boolean z) {
        this.bitField0_ |= 4;
        this.thirdFlag_ = z;
    }
}
