/*
 * Holds a single default int constant of 0.
 */
package unnamed;

public final class IntConstants5 {

    public static final int DEFAULT = 0;


}
