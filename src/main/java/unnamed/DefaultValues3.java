/*
 * Holds one int constant, NONE, equal to 0.
 */
package unnamed;

public final class DefaultValues3 {

    public static final int NONE = 0;
}
