/*
 * Checked exception that only wraps a cause; its message comes from the cause's toString.
 */
package unnamed;

public final class WrappedException2 extends Exception {

    public WrappedException2(Throwable cause) {
        super(cause);
    }
}
