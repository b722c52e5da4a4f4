/*
 * A callback with no arguments and no result that implementors run when invoked.
 */
package unnamed;

public interface VoidCallback {
    void run();
}
