/*
 * Message type holding a map of entries, a label, a timing value, a code and a timestamp, all read
 * through getters. The static block creates a single default instance and registers it with lua.
 * parseFrom builds a fresh message from that default and fills it through the schema for its
 * class. v(int) answers numbered requests for the default instance, a new instance, a builder,
 * schema info or the shared parser.
 */
package unnamed;

import java.io.IOException;
import java.util.Collections;
import java.util.Map;

public final class SettingsMessage2 extends lua {
    private static final SettingsMessage2 DEFAULT_INSTANCE;
    private static volatile cwa PARSER = null;
    private int bitField;
    private mva entries = mva.w;
    private String label_ = "";
    private hta timing_ = hta.w;
    private String code_ = "";
    private long timestamp_ = 0;

    static {
        SettingsMessage2 settingsMessage2 = new SettingsMessage2();
        DEFAULT_INSTANCE = settingsMessage2;
        lua.r(SettingsMessage2.class, settingsMessage2);
    }

    private SettingsMessage2() {
    }

    public static SettingsMessage2 parseFrom(lta data, zta registry) throws bva {
        // The fresh message comes from the default instance. The schema then merges the data into
        // it and f() runs, after which the message is passed to lua.u and returned.
        lua message = DEFAULT_INSTANCE.k();
        try {
            hwa schema = ewa.c.a(message.getClass());
            schema.i(message, mta.x(data), registry);
            schema.f(message);
        } catch (bva e) {
            if (e.i) {
                throw new bva(e);
            }
            throw e;
        } catch (owa e2) {
            throw e2.a();
        } catch (IOException e3) {
            if (e3.getCause() instanceof bva) {
                throw (bva) e3.getCause();
            }
            throw new bva(e3);
        } catch (RuntimeException e4) {
            if (e4.getCause() instanceof bva) {
                throw (bva) e4.getCause();
            }
            throw e4;
        }
        lua.u(message);
        return (SettingsMessage2) message;
    }

    public static SettingsMessage2 getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static SettingsMessage2 defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public final int getEntryCount() {
        return this.entries.size();
    }

    public final Map getEntryMap() {
        // Returns a read-only view, so callers cannot change entries through it.
        return Collections.unmodifiableMap(this.entries);
    }

    @Override
    public final Object v(int i) {
        // Dispatches on i - 1. For example, v(7) returns the parser and v(1) returns the byte 1.
        // Any request outside 1, 3, 4, 5, 6 and 7, such as v(2), reaches throw null and throws
        // NullPointerException.
        int i2 = i - 1;
        if (i2 == 0) {
            return (byte) 1;
        }
        if (i2 == 2) {
            return new gwa(DEFAULT_INSTANCE, "", new Object[]{"", "", "", "", "", "", FieldSchemas.defaultEntry});
        } else if (i2 == 3) {
            return new SettingsMessage2();
        } else {
            if (i2 == 4) {
                return new SettingsMessage2Builder(null);
            }
            if (i2 == 5) {
                return DEFAULT_INSTANCE;
            }
            if (i2 != 6) {
                throw null;
            }
            // Double-checked locking on the volatile PARSER creates the parser at most once, even
            // under concurrent calls.
            cwa parser = PARSER;
            if (parser == null) {
                synchronized (SettingsMessage2.class) {
                    parser = PARSER;
                    if (parser == null) {
                        parser = new jua(DEFAULT_INSTANCE);
                        PARSER = parser;
                    }
                }
            }
            return parser;
        }
    }

    public final String getLabel() {
        return this.label_;
    }

    public final hta getTiming() {
        return this.timing_;
    }

    public final String getCode() {
        return this.code_;
    }

    public final long getTimestamp() {
        return this.timestamp_;
    }
}
