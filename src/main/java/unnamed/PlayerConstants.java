/*
 * Holds one int flag constant, FLAG_NONE, equal to zero.
 */
package unnamed;

public final class PlayerConstants {

    public static final int FLAG_NONE = 0;
}
