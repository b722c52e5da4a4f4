/*
 * Defines DEFAULT_KEY, which the static initializer sets to 0.
 */
package unnamed;

import android.util.SparseArray;

public class SparseArrayHolder2 {
    public static final int DEFAULT_KEY;

    static {
        DEFAULT_KEY = 0;
        new SparseArray<>();
    }
}
