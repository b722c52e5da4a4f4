/*
 * Holds one shared int constant whose value is zero.
 */
package unnamed;

public final class DefaultConstants7 {
	public static final int ZERO                        = 0;
}
