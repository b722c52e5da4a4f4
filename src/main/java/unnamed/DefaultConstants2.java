/*
 * Holds one int constant, DEFAULT, equal to 0.
 */
package unnamed;

public final class DefaultConstants2 {
    public static final int DEFAULT = 0;
}
