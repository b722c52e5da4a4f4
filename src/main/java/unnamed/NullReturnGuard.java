/*
 * Static check that calls Logger2.fail with a fixed message when given null and does nothing
 * otherwise.
 */
package unnamed;

public final class NullReturnGuard {
    private NullReturnGuard() {}

    public static void check(Object value) {
        if (value == null) {
            Logger2.fail("Cannot return null from a non-@Nullable @Provides method");
        }
    }
}
