/*
 * Holds a single integer constant whose value is zero.
 */
package unnamed;

public final class DefaultsHolder {

    public static final int ZERO_VALUE = 0;
}
