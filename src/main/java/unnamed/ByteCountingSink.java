/*
 * Writes bytes to a buffer and tracks both the total written and how much of the starting budget
 * remains.
 */
package unnamed;

public class ByteCountingSink {

    public final Buffer2 sink;
    public int remaining;
    public int written;

    public ByteCountingSink(Buffer2 sink, int remaining) {
        this.sink = sink;
        this.remaining = remaining;
    }

    public final void writeBytes(byte[] source, int offset, int byteCount) {
        sink.writeBytes(source, offset, byteCount);
        remaining -= byteCount;
        written += byteCount;
    }
}
