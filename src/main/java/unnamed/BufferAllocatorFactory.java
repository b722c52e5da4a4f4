/*
 * Creates a ByteCountingSink over a fresh Buffer2, with its size clamped between 4096 and 1048576;
 * for example, 100 becomes 4096.
 */
package unnamed;

public class BufferAllocatorFactory implements BufferAllocator {
    public final ByteCountingSink createAllocator(int maxSize) {
        int i = 1048576;
        int i2 = 4096;
        int min = Math.min(i, Math.max(i2, maxSize));
        return new ByteCountingSink(new Buffer2(), min);
    }
}
