/*
 * Strategy for merging two TileRange values into a single TileRange result.
 */
package unnamed;

public interface ValueCombiner {
    TileRange combine(TileRange tileRange, TileRange tileRange2);
}
