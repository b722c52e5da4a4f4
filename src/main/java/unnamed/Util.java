/*
 * Holder class with only a private constructor, so it cannot be instantiated.
 */
package unnamed;

public class Util {
    private Util() {
    }
}
