/*
 * Exposes one shared KindCallback instance, created once when the interface is initialised.
 */
package unnamed;

public interface AppConstants {
    public static final KindCallback listFactory = new KindCallback(19);
}
