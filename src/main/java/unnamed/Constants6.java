/*
 * Holds one constant, DEFAULT_MODE, whose value is zero.
 */
package unnamed;

public final class Constants6 {
	public static final int DEFAULT_MODE = 0;
}
