/*
 * Exposes the single Constants7Default instance as the interface constant $INSTANCE.
 */
package unnamed;

public interface Constants7 {
    Constants7Default $INSTANCE = Constants7Default.INSTANCE;
}
