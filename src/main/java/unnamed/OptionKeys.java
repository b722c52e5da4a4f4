/*
 * Holds two option keys copied from OptionDefaults in static initializers. These run in textual
 * order when the class is first initialized, so primaryOption is set before secondaryOption.
 */
package unnamed;

/**
 * Easy access to standard options.
 * <p>
 * This class has a single {@code private constructor} and there aren't any accessible {@code static methods}.
 */
public final class OptionKeys {
    /**
     * The {@linkplain Option.Key option} <b>primary</b>.
     */
    public static final Option.Key primaryOption;

    static {
        primaryOption = OptionDefaults.PRIMARY;
    }

    /**
     * The {@linkplain Option.Key option} <b>secondary</b>.
     */
    public static final Option.Key secondaryOption;

    static {
        secondaryOption = OptionDefaults.SECONDARY;
    }

    /**
     * The private {@code constructor} of this class.
     */
    private OptionKeys() {
    }
}
