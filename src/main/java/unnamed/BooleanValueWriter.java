/*
 * Holds a flag and a mode used by two interfaces. b accepts a character unless it is the null
 * character, an ampersand, or the quote picked by the flag: a single quote when enabled, a double
 * quote otherwise. d passes the flag to p for mode 1 and to E for every other mode.
 */
package unnamed;

public final class BooleanValueWriter implements dr0, mz4 {
    public final boolean enabled;
    public final int mode;

    public BooleanValueWriter(boolean enabled, int mode) {
        this.mode = mode;
        this.enabled = enabled;
    }

    @Override
    public boolean b(char c) {
        // reading the field makes sure its class is initialized
        cr8 ignored = er0.I;
        return c != '\0' && c != '&' && (enabled ? c != '\'' : c != '"');
    }

    @Override
    public void d(final Object listener) {
        kr6 playerListener = (kr6) listener;
        switch (mode) {
            case 1: {
                // reading the field makes sure its class is initialized
                int ignored = hn2.j0;
                playerListener.p(enabled);
                break;
            }
            default:
                playerListener.E(enabled);
        }
    }
}
