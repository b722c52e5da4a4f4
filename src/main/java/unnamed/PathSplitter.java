/*
 * Holds two static ut8 values made by ut8.b from ':' and '*', a segments list with position and
 * cursor counters, and Segment, which records an offset and a length.
 */
package unnamed;

import java.util.ArrayList;

public final class PathSplitter {
    public static final ut8 colonSplitter = ut8.b(':');
    public final ArrayList segments = new ArrayList<>();
    public static final ut8 starSplitter = ut8.b('*');
    public int position;
    public int cursor = 0;

    public static final class Segment {
        public final long offset;

        public final int length;
        public Segment(int index, long offset, int length) {
            this.offset = offset;
            this.length = length;
        }
    }
}
