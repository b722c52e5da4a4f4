/*
 * Holds a TreeMap of entries kept in key order, plus a separate size counter that this class never
 * updates.
 */
package unnamed;

import java.util.TreeMap;

public final class SortedMapState {
    public final TreeMap entries;
    public int size;

    public SortedMapState() {
        entries = new TreeMap();
    }

}
