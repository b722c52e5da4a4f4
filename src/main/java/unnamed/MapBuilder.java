/*
 * Holds a LinkedHashMap sized ahead so the requested entry count fits under the 0.75 load factor.
 */
package unnamed;

import java.util.LinkedHashMap;

public final class MapBuilder {
    public final LinkedHashMap map;

    private MapBuilder(int expectedSize) {
        super();
        // create passes 8, which gives 8 / 0.75 + 1 = 11.67, truncated to a capacity of 11.
        this.map = new LinkedHashMap((long) expectedSize < 3 ? expectedSize + 1 : (long) expectedSize < 1073741824 ? (int) ((((float) expectedSize) / 0.75f) + 1.0f) : Integer.MAX_VALUE);

    }

    public static MapBuilder create() {
        return new MapBuilder(8);
    }
}
