/*
 * Message class with four optional fields and one shared default instance, which the static block
 * registers with lua.r. Every setter raises a bit in bitField0 as well as storing the value, so
 * the has methods can tell a field that was set from one that only holds its default. v answers
 * numbered requests with the default instance, a fresh instance, a dhb builder, a gwa built from
 * the default instance, or a parser.
 */
package unnamed;

public final class ConfigMessage2 extends lua {
    /**
     * Created lazily inside v and shared by all callers; it is volatile so the double-checked
     * locking there publishes the new object to other threads.
     */
    private static volatile cwa PARSER;
    private static final ConfigMessage2 DEFAULT_INSTANCE = new ConfigMessage2();
    /**
     * Presence bits: 1 level, 2 payload, 4 extras, 8 enabled. No setter ever clears a bit.
     */
    private int bitField0;
    private boolean enabled;
    private ojb extras;
    private int level;
    private ojb payload;

    static {
        lua.r(ConfigMessage2.class, DEFAULT_INSTANCE);
    }

    private ConfigMessage2() {
    }

    public static dhb newBuilder() {
        return (dhb) DEFAULT_INSTANCE.m();
    }

    public static ConfigMessage2 getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * When extras was never set, returns the result of ojb.F() and not null; getPayload uses the
     * same fallback.
     */
    public final ojb getExtras() {
        ojb value = this.extras;
        return value == null ? ojb.F() : value;
    }

    public final boolean hasEnabled() {
        return (this.bitField0 & 8) != 0;
    }

    public final boolean getEnabled() {
        return this.enabled;
    }

    public final void setLevel(int i) {
        this.bitField0 |= 1;
        this.level = i;
    }

    public final void setPayload(ojb value) {
        this.payload = value;
        this.bitField0 |= 2;
    }

    public final void setExtras(ojb value) {
        this.extras = value;
        this.bitField0 |= 4;
    }

    public final void setEnabled(boolean z) {
        this.bitField0 |= 8;
        this.enabled = z;
    }

    /**
     * Dispatches on i - 1: 1 returns the byte 1, 3 a gwa over the default instance, 4 a new empty
     * message, 5 a new dhb, 6 the default instance and 7 the shared parser. Any other value, 2
     * included, reaches throw null, which raises a NullPointerException.
     */
    @Override
    public final Object v(int i) {
        int i2 = i - 1;
        if (i2 != 0) {
            if (i2 != 2) {
                if (i2 != 3) {
                    if (i2 != 4) {
                        if (i2 != 5) {
                            if (i2 != 6) {
                                throw null;
                            }
                            cwa parser = PARSER;
                            if (parser == null) {
                                // The second null check under the class lock means that when two
                                // threads race, only one jua is created and stored.
                                synchronized (ConfigMessage2.class) {
                                    parser = PARSER;
                                    if (parser == null) {
                                        parser = new jua(DEFAULT_INSTANCE);
                                        PARSER = parser;
                                    }
                                }
                            }
                            return parser;
                        }
                        return DEFAULT_INSTANCE;
                    }
                    return new dhb(null);
                }
                return new ConfigMessage2();
            }
            Object[] objArr = {"", "", "", "", ""};
            ConfigMessage2 configMessage2 = DEFAULT_INSTANCE;
            return new gwa(configMessage2, "", objArr);
        }
        return (byte) 1;
    }

    public final boolean hasLevel() {
        return (this.bitField0 & 1) != 0;
    }

    public final int getLevel() {
        return this.level;
    }

    public final ojb getPayload() {
        ojb value = this.payload;
        return value == null ? ojb.F() : value;
    }

    public final boolean hasExtras() {
        return (this.bitField0 & 4) != 0;
    }
}
