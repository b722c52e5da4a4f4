/*
 * Holds a single shared int constant whose value is zero.
 */
package unnamed;

final public class DefaultConstants {

    public static final int DEFAULT_VALUE = 0;
}
