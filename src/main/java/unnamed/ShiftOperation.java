/*
 * Maps a tile range to another zoom level by shifting the zoom and the tile indices by a fixed
 * amount, writing into a reused or newly created TileRange.
 */
package unnamed;

public class ShiftOperation implements ValueCombiner {

    public final int shift;

    public ShiftOperation(int shift) {
        this.shift = shift;
    }

    @Override
    public final TileRange combine(TileRange paths, TileRange target) {
        if (target == null) {
            target = new TileRange();
        }

        // An empty source, or a resulting zoom outside 0 to 29, yields an empty target marked by
        // width 0.
        if (paths.size() == 0) {
            target.width = 0;
            return target;
        }
        int zoom = paths.zoom + shift;
        if (zoom < 0 || zoom > 29) {
            target.width = 0;
            return target;
        }

        int x1 = paths.left;
        int y1 = paths.top;

        // Zooming out divides indices by 2^s. Example: shift -1, left 5, width 2 and a bound above
        // 7 give start 2 and end 3.
        if (shift <= 0) {
            int s = -shift;
            int x2 = (x1 + paths.width) % paths.tileUpperBound >> s;
            int y2 = (paths.height + y1) % paths.tileUpperBound >> s;

            target.setRange(zoom, x1 >> s, y1 >> s, x2, y2);
        } else {
            // Zooming in multiplies indices by 2^shift and extends the end to cover the last child
            // tile. Example: shift 1, left 5 and width 2 give start 10 and end ((7+1)<<1)-1 = 15.
            int x2 = ((x1 + paths.width) % paths.tileUpperBound + 1 << shift) - 1;
            int y2 = ((paths.height + y1) % paths.tileUpperBound + 1 << shift) - 1;

            target.setRange(zoom, x1 << shift, y1 << shift, x2, y2);
        }
        return target;
    }
}
