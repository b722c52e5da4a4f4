/*
 * Holds two public static int arrays of eight entries each, which any caller can read and also
 * write.
 */
package app.sound2;

public final class IndexTables {
    public static final int[] stateTransitions = {0, -1, 1, 2, -1, 4, 5, -1};
    public static final int[] identityIndices = {0, 1, 2, 3, 4, 5, 6, 7};
}
