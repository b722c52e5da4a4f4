/*
 * Message type with one shared default instance, which is created and passed to lua.r during class
 * initialization. It holds optional time and detail fields. v answers requests by number and
 * returns a marker byte, schema info, a new empty message, a builder, the default instance or a
 * lazily built shared parser. The getters fall back to the other type's default instance when a
 * field is unset, so they never return null, and setTime records presence in bit 0 of bitField.
 */
package unnamed;

public final class ProtoMessage2 extends lua {

    private static volatile ProtoParser parser;
    private static final ProtoMessage2 defaultInstance;

    private int bitField;
    private DetailMessage detailField;
    private SettingsMessage6 timeField;

    static {
        defaultInstance = new ProtoMessage2();
        lua.r(ProtoMessage2.class, defaultInstance);
    }

    private ProtoMessage2() {
    }

    public static ProtoMessage2 getDefaultInstance() {
        return defaultInstance;
    }

    public static ProtoMessage2 parseFrom(byte[] bytes, ExtensionRegistry2 extensionRegistry2) throws MapEntryParseException {
        return (ProtoMessage2) lua.h(defaultInstance, bytes, extensionRegistry2);
    }

    public static Builder newBuilder() {
        return (Builder) defaultInstance.m();
    }

    @Override
    public final Object v(int method) {
        // Cases are keyed on method - 1: method 1 gives byte 1, 3 the schema info, 4 a new
        // message, 5 a builder, 6 the default instance and 7 the parser. Method 2 and any other
        // number reach default, where throwing null raises a NullPointerException.
        switch (method - 1) {
            case 0: {
                return (byte) 1;
            }
            case 2: {
                Object[] objects = {"", "", ""};
                return new MessageSchemaInfo(defaultInstance, "", objects);
            }
            case 3: {
                return new ProtoMessage2();
            }
            case 4: {
                return new Builder(null);
            }
            case 5: {
                return defaultInstance;
            }
            case 6: {
                // Double-checked locking on the volatile field means only one LazyProtoParser is
                // built, even when callers arrive at the same time.
                ProtoParser current = ProtoMessage2.parser;
                if (current == null) {
                    synchronized (ProtoMessage2.class) {
                        current = ProtoMessage2.parser;
                        if (current == null) {
                            current = new LazyProtoParser(defaultInstance);
                            ProtoMessage2.parser = current;
                        }
                    }
                }

                return current;
            }
            default: {
                throw null;
            }
        }
    }

    public final SettingsMessage6 getTime() {
        SettingsMessage6 time = this.timeField == null ? SettingsMessage6.getDefaultInstance() : this.timeField;
        return time;
    }

    public final DetailMessage getDetail() {
        DetailMessage detail = this.detailField == null ? DetailMessage.getDefaultInstance() : this.detailField;
        return detail;
    }

    public final void setTime(SettingsMessage6 time) {
        this.timeField = time;
        this.bitField |= 1;
    }
}
