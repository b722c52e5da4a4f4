/*
 * Exposes one shared ThrowHelper instance, created once when the interface is initialised.
 */
package unnamed;

public interface AppConstants {
    public static final ThrowHelper listFactory = new ThrowHelper(19);
}
