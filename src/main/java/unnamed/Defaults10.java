/*
 * Holds one shared int constant; being static final, it is inlined where it is used.
 */
package unnamed;

public final class Defaults10 {
    public static final int ZERO = 0;
}
