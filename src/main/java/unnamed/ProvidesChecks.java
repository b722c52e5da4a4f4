/*
 * The check the component makes on what a module's provide method returns: a provided object may
 * not be null.
 */
package unnamed;

public final class ProvidesChecks {
    private ProvidesChecks() {
    }

    public static <T> T checkNotNull(T value) {
        if (value == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return value;
    }
}
