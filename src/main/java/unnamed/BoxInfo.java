/*
 * Reads one AVI chunk of three ints from a little-endian buffer and reports a fixed chunk type.
 * parse advances the buffer by exactly the chunk's length.
 */
package unnamed;

public final class BoxInfo implements AviChunk {
    public final int first;
    public final int second;
    public final int third;

    private BoxInfo(int a, int b, int c, int unused) {
        this.first = a;
        this.second = b;
        this.third = c;
    }

    public static BoxInfo parse(ParsableByteArray data) {
        // Consumes 40 bytes in this order: an int, 8 skipped, two ints, 4 skipped, an int, 12
        // skipped. The fourth int is read but dropped by the constructor.
        int val0 = data.readLittleEndianInt();

        data.skipBytes(8);
        int val1 = data.readLittleEndianInt();
        int val2 = data.readLittleEndianInt();

        data.skipBytes(4);
        int val3 = data.readLittleEndianInt();

        data.skipBytes(12);

        return new BoxInfo(val0, val1, val2, val3);
    }

    @Override
    public final int getType() {
        return 1751742049;
    }
}
