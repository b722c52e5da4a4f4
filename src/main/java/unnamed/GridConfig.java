/*
 * Protocol-buffer lite message holding a flag word, a column count and a row count. The static
 * block creates and registers a single default instance. dynamicMethod answers runtime requests by
 * number. The getters pass each stored count through EditTextBinder.fromNumber and report 1
 * whenever that returns 0.
 */
package unnamed;

public final class GridConfig extends GeneratedMessageLite {
    private static volatile MessageParser parser;
    private static final GridConfig defaultInstance;
    private int flags;
    private int columnCount;
    private int rowCount;

    static {
        GridConfig gridConfig = new GridConfig();
        defaultInstance = gridConfig;
        GeneratedMessageLite.registerDefaultInstance(GridConfig.class, gridConfig);
    }

    private GridConfig() {
    }

    public static GridConfig getDefaultInstance() {
        return defaultInstance;
    }

    @Override
    public final Object dynamicMethod(int methodToInvoke) {
        // The argument is reduced by one, so 1 yields the byte 1, 3 the message info, 4 a new
        // instance, 5 a ByteDataSource, 6 the default instance and 7 the parser; any other value
        // throws.
        switch (methodToInvoke - 1) {
            case 0:
                return (byte) 1;
            case 2: {
                return new RawMessageInfo(defaultInstance, "", new Object[]{"", "", GridSizeVerifier.INSTANCE, "", GridSizeVerifier.INSTANCE});
            }
            case 3: {
                return new GridConfig();
            }
            case 4: {
                return new ByteDataSource(null);
            }
            case 5: {
                return defaultInstance;
            }
            case 6: {
                // Double-checked locking: parser is volatile, so once it is set it is read without
                // the lock, and the second check inside the lock keeps two threads from each
                // creating a parser.
                MessageParser prevParser = parser;
                if (prevParser == null) {
                    synchronized (GridConfig.class) {
                        prevParser = parser;
                        if (prevParser == null) {
                            prevParser = new DefaultInstanceParser(defaultInstance);
                            parser = prevParser;
                        }
                    }
                }
                return prevParser;
            }
            default:
                throw null;
        }
    }

    public final int getColumnCount() {
        int number = EditTextBinder.fromNumber(this.columnCount);
        return number == 0 ? 1 : number;
    }

    public final int getRowCount() {
        int number = EditTextBinder.fromNumber(this.rowCount);
        return number == 0 ? 1 : number;
    }
}
