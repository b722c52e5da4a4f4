/*
 * Holds one integer constant, NONE, whose value is zero.
 */
package unnamed;

public final class LocationConstants {

    public static final int NONE = 0;
}
