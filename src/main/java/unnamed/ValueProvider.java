/*
 * Single-method supplier. Each provide call returns an object, with no arguments.
 */
package unnamed;

public interface ValueProvider {
    Object provide();
}
