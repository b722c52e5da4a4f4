/*
 * Holds a two-element long table and constructs a SwissTable with argument 0 when the class
 * initializes.
 */
package unnamed;

public abstract class LongConstants {
    public static final long[] CONSTANTS = {-9187201950435737345L, -1};

    static {
        new SwissTable(0);
    }
}
