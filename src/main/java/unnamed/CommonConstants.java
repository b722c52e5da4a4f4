/*
 * Holds one shared int constant, DEFAULT_VALUE, set to zero.
 */
package unnamed;

public final class CommonConstants {

        public static final int DEFAULT_VALUE = 0;
    }
