/*
 * Walks a dg5 grid row by row from the origin (w, x), with rows y tiles wide, and returns rg5.a
 * for each wrapped position. Any coordinate at or above A is reduced by A until it is below A.
 * Example: y 3, w 2, x 0, A 4 and index 4 give x 3 and y 1.
 */
package unnamed;

import java.util.Iterator;

/**
 * Iterating over tiles specified by a {@link dg5}
 */
public class GridTileIterator implements Iterator {

    public final dg5 grid;
    public int index;

    public GridTileIterator(dg5 simpleTileGrid) {
        grid = simpleTileGrid;
    }

    @Override
    public final boolean hasNext() {
        return index < grid.size();
    }

    @Override
    public final Object next() {
        // Past the end this returns null rather than throwing NoSuchElementException.
        if (!hasNext()) {
            return null;
        }

        int x = grid.w + index % grid.y;
        int y = grid.x + index / grid.y;

        index++;

        while (x >= grid.A) {
            x -= grid.A;
        }

        while (y >= grid.A) {
            y -= grid.A;
        }

        return rg5.a(grid.i, x, y);
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException();
    }
}
