/*
 * Holds a single integer constant, DEFAULT_VALUE, fixed at zero.
 */
package unnamed;

public final class DefaultConstants4
{
    public static final int DEFAULT_VALUE = 0;
}
