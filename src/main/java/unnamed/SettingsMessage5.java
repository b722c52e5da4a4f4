/*
 * Protocol buffer lite message with language and tag strings, both starting empty. The static
 * block registers one shared default instance. dynamicMethod answers the runtime's numbered
 * requests with initialization status, message info, new instances, builders, the default instance
 * or a parser.
 */
package unnamed;

public final class SettingsMessage5 extends GeneratedMessageLite {

    private static volatile MessageParser parser;
    private static final SettingsMessage5 DEFAULT_INSTANCE;

    private int bitField0;
    private String language;
    private String tag;

    static {

        DEFAULT_INSTANCE = new SettingsMessage5();

        GeneratedMessageLite.registerDefaultInstance(SettingsMessage5.class, DEFAULT_INSTANCE);
    }

    private SettingsMessage5() {

        this.language = "";
        this.tag = "";
    }

    public static SettingsMessage5 getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object dynamicMethod(final int method) {

        // Codes are shifted down by one, so code 1 reports initialized as byte 1 and code 7
        // returns the parser.
        switch (method - 1) {

            case 0:
                return (byte) 1;

            case 1:
            default:
                throw null;

            case 2:
                Object[] objects = {"", "", ""};

                return new RawMessageInfo(DEFAULT_INSTANCE, "", objects);

            case 3:
                return new SettingsMessage5();

            case 4:
                return new SettingsMessage5Builder(null);

            case 5:
                return DEFAULT_INSTANCE;

            case 6:
                // Double-checked locking: the volatile field is read without a lock and again
                // under the class lock, so only one DefaultInstanceParser is ever stored.
                MessageParser result = parser;
                if (result == null) {
                    synchronized (SettingsMessage5.class) {

                        result = parser;
                        if (result == null) {

                            result = new DefaultInstanceParser(DEFAULT_INSTANCE);
                            parser = result;
                        }
                    }
                }

                return result;
        }
    }

    public final String getLanguage() {
        return this.language;
    }

    public final String getTag() {
        return this.tag;
    }
}
