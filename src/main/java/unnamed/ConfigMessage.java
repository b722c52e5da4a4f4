/*
 * A message type whose single default instance is created and registered through lua.r when the
 * class loads. v answers numbered requests with that instance, a new instance, a schema object, a
 * payload or a shared parser, and getName returns zze.
 */
package unnamed;

public final class ConfigMessage extends lua {
    private static volatile cwa PARSER;
    private static final ConfigMessage DEFAULT_INSTANCE;

    static {
        ConfigMessage instance = new ConfigMessage();
        DEFAULT_INSTANCE = instance;
        lua.r(ConfigMessage.class, instance);
    }

    // Field names are resolved reflectively by the message schema.
    private int zzb;
    private boolean zzg;
    private String zze;
    private zua zzf;

    private ConfigMessage() {
        this.zze = "";
        this.zzf = fwa.z;
    }

    public static ConfigMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object v(int method) {
        // The selector is shifted down by one: v(1) returns byte 1, v(3) the gwa schema, v(4) a
        // new instance, v(6) the default instance and v(7) the parser. v(2) and unknown selectors
        // reach throw null and raise a NullPointerException.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objects = new Object[]{"", "", "", ConfigItem.class, ""};
                return new gwa(DEFAULT_INSTANCE, "", objects);
            case 3:
                return new ConfigMessage();
            default:
            case 1:
                throw null;
            case 4:
                return new ByteArrayPayload(null);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // PARSER is volatile and is read again under the class lock, so concurrent first
                // calls build exactly one jua parser and later calls skip the lock.
                cwa parser = PARSER;
                if (parser == null) {
                    synchronized (ConfigMessage.class) {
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

    public final String getName() {
        return this.zze;
    }
}
