/*
 * Passes two throwables to uq6.a.a only when they are different objects; a throwable paired with
 * itself is skipped.
 */
package unnamed;

public class ThrowableSuppressor {

    public static void addSuppressedSafely(Throwable primary, Throwable secondary2) {
        if (primary != secondary2) {
            uq6.a.a(primary, secondary2);
        }
    }
}
