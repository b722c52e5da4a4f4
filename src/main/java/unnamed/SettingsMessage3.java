/*
 * Protocol-buffer style message holding a repeated list of nested SettingsMessage3 items plus
 * optional name, title, timestamp, ratio and score fields. One default instance, created in the
 * static block and registered through lua.r, backs both newBuilder and getDefaultInstance. Each
 * optional field has a bit in bitField0 that its setter sets, its clearer clears and its
 * has-method tests. v(int) dispatches on a method code to return schema info, new instances,
 * builders or the parser.
 */
package unnamed;

import java.util.ArrayList;

public final class SettingsMessage3 extends lua {
    private static final SettingsMessage3 DEFAULT_INSTANCE;
    private static volatile cwa PARSER = null;
    /**
     * Presence bits are 1 for name, 2 for title, 4 for timestamp, 8 for ratio and 16 for score.
     * For example, calling setTitle then setScore leaves 18.
     */
    private int bitField0;
    /**
     * Starts as fwa.z. Both add methods first swap in lw5.y(list) whenever the current list's i
     * flag is false, and only then add.
     */
    private zua items = fwa.z;
    private String name = "";
    private String title = "";
    private long timestamp;
    private float ratio;
    private double score;

    static {
        final SettingsMessage3 settingsMessage3 = new SettingsMessage3();
        DEFAULT_INSTANCE = settingsMessage3;
        lua.r(SettingsMessage3.class, settingsMessage3);
    }

    private SettingsMessage3() {
    }

    public static SettingsMessageBuilder newBuilder() {
        return (SettingsMessageBuilder) DEFAULT_INSTANCE.m();
    }

    public static SettingsMessage3 getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public final void addAllItems(ArrayList arrayList) {
        zua list = this.items;
        if (!((xsa) list).i) {
            this.items = lw5.y(list);
        }
        vsa.g(arrayList, this.items);
    }

    public final void addItems(SettingsMessage3 settingsMessage3) {
        zua list = this.items;
        if (!((xsa) list).i) {
            this.items = lw5.y(list);
        }
        this.items.add(settingsMessage3);
    }

    public final void clearItems() {
        // Resets to fwa.z instead of emptying the current list in place.
        this.items = fwa.z;
    }

    public final void clearScore() {
        // -17 equals ~16, so only the score bit is cleared; likewise -5 (~4) clears timestamp and
        // -3 (~2) clears title.
        this.bitField0 &= -17;
        this.score = 0.0d;
    }

    public final void clearTimestamp() {
        this.bitField0 &= -5;
        this.timestamp = 0L;
    }

    public final void clearTitle() {
        this.bitField0 &= -3;
        // The title resets to whatever the default instance holds.
        this.title = DEFAULT_INSTANCE.title;
    }

    @Override
    public final Object v(int i) {
        // Dispatch is on i - 1. Code 1 returns the byte 1, 3 the schema info, 4 a new message, 5 a
        // builder, 6 the default instance and 7 the parser; code 2 and any other code throw a
        // NullPointerException.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new gwa(DEFAULT_INSTANCE, "", new Object[]{"", "", "", "", "", "", "", SettingsMessage3.class});
            case 3:
                return new SettingsMessage3();
            case 4:
                return new SettingsMessageBuilder(null);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Double-checked locking: since PARSER is volatile, the parser is created at most
                // once and threads outside the lock see it fully built.
                cwa parser = PARSER;
                if (parser == null) {
                    synchronized (SettingsMessage3.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new jua(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                    return parser;
                }
                return parser;
            default:
                throw null;
        }
    }

    public final zua getItemsList() {
        return this.items;
    }

    public final int getItemsCount() {
        return this.items.size();
    }

    public final String getName() {
        return this.name;
    }

    public final float getRatio() {
        return this.ratio;
    }

    public final double getScore() {
        return this.score;
    }

    public final long getTimestamp() {
        return this.timestamp;
    }

    public final String getTitle() {
        return this.title;
    }

    public final boolean hasName() {
        return (this.bitField0 & 1) != 0;
    }

    public final boolean hasRatio() {
        return (this.bitField0 & 8) != 0;
    }

    public final boolean hasScore() {
        return (this.bitField0 & 16) != 0;
    }

    public final boolean hasTimestamp() {
        return (this.bitField0 & 4) != 0;
    }

    public final boolean hasTitle() {
        return (this.bitField0 & 2) != 0;
    }

    public final void setName(String str) {
        // getClass() throws a NullPointerException on null before any state changes, so a null
        // argument leaves both the presence bit and the old value untouched.
        str.getClass();
        this.bitField0 |= 1;
        this.name = str;
    }

    public final void setScore(double d) {
        this.bitField0 |= 16;
        this.score = d;
    }

    public final void setTimestamp(long j) {
        this.bitField0 |= 4;
        this.timestamp = j;
    }

    public final void setTitle(String str) {
        str.getClass();
        this.bitField0 |= 2;
        this.title = str;
    }
}
