/*
 * Single-method interface whose convert turns a ComponentRuntime into an Object.
 */
package unnamed;

public interface ResultConverter2 {
    Object convert(ComponentRuntime input);
}
