/*
 * Float buffer for path points that records whether the path is closed and carries a weight, which
 * defaults to 1. putFloats appends four values at the current position.
 */
package unnamed;

public class PathPointBuffer extends FloatArrayBuffer {
    public final boolean closed;
    public float weight = 1.0F;

    public PathPointBuffer(int size, int position, boolean isClosed) {
        super(size);
        this.closed = isClosed;
    }

    /**
     * Writes a, b, c and d to consecutive slots and moves `position` forward by 4, so writing at
     * position 8 fills slots 8 to 11 and leaves position at 12. No capacity check is made; a full
     * array throws ArrayIndexOutOfBoundsException after partial writes.
     */
    public final void putFloats(float a, float b, float c, float d) {
        int index = this.position;
        this.position = index + 1;
        this.values[index] = a;
        this.position = index + 2;
        this.values[index + 1] = b;
        this.position = index + 3;
        this.values[index + 2] = c;
        this.position = index + 4;
        this.values[index + 3] = d;
    }
}
