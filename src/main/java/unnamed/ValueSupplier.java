/*
 * Takes no arguments and returns a value typed only as Object.
 */
package unnamed;

public interface ValueSupplier {
    Object apply();
}
