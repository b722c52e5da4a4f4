/*
 * Message class that registers its default instance with the lua runtime and answers that
 * runtime's method codes in v: schema info, new instances, builders, the default instance and a
 * lazily created parser. Its enum getters turn stored raw numbers into values of at least 1,
 * mapping unknown or unset raw values to 1.
 */
package unnamed;

public final class DataSyncConfig extends lua {
    private static final DataSyncConfig DEFAULT_INSTANCE;
    private static volatile cwa PARSER;
    private int dataType_;
    private int flags_;
    private int mode_;
    private int type_;

    static {
        DataSyncConfig defaultInstance = new DataSyncConfig();
        DEFAULT_INSTANCE = defaultInstance;
        lua.r(DataSyncConfig.class, defaultInstance);
    }

    private DataSyncConfig() {
    }

    public static DataSyncConfig getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object v(int methodToInvoke) {
        Object[] objArr;
        // Codes are shifted down by one: code 1 reports the message as initialized, codes 3 to 7
        // serve schema, instance, builder, default and parser, and any other code, including 2,
        // throws NullPointerException through throw null.
        switch (methodToInvoke - 1) {
            case 0:
                return (byte) 1;
            case 2:
                objArr = new Object[]{"", "", TypeVerifier.INSTANCE, "", ModeVerifier.INSTANCE, "", DataTypeVerifier.INSTANCE};
                return new gwa(DEFAULT_INSTANCE, "", objArr);
            case 3:
                return new DataSyncConfig();
            case 4:
                return new DataSyncConfigBuilder(null);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Double-checked creation on the volatile field: the second read inside the lock
                // keeps two racing threads from building two parsers.
                cwa parser = PARSER;
                if (parser == null) {
                    synchronized (DataSyncConfig.class) {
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

    public final int getDataType() {
        int i = this.dataType_;
        int value = i != 0 ? i != 1 ? i != 2 ? 0 : 3 : 2 : 1;
        return value == 0 ? 1 : value;
    }

    public final int getMode() {
        int i = this.mode_;
        int value = i != 0 ? i != 1 ? i != 2 ? 0 : 3 : 2 : 1;
        return value == 0 ? 1 : value;
    }

    public final int getType() {
        // A zero result from typeForNumber is replaced with 1, so callers never see 0.
        int type = ProtoEnums.typeForNumber(this.type_);
        return type == 0 ? 1 : type;
    }
}
