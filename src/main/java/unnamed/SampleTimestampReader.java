/*
 * Holds timestamp-reading state over a vj6 buffer: static helpers decode a big-endian int and a
 * 33-bit timestamp from raw bytes, and finishReadingTimestamps loads the HEADER bytes into the
 * buffer and marks seenFirst. Timestamp fields start at Long.MIN_VALUE + 1, the same value
 * readTimestamp returns when it cannot decode one.
 */
package unnamed;

public final class SampleTimestampReader {
    public final vj6 buffer = new vj6();
    public long firstTimestamp = -9223372036854775807L;
    public boolean headerWritten;
    public long lastTimestamp = -9223372036854775807L;
    public long pendingTimestamp = -9223372036854775807L;
    public boolean seenFirst;
    public boolean seenLast;
    public final MpegTimestampAdjuster timeReader = new MpegTimestampAdjuster(0L);

    /**
     * Big-endian: bytes 00 00 01 02 at offset give 258.
     */
    public static int readInt32(int offset, byte[] bytes) {
        return (bytes[offset + 3] & 255) | ((bytes[offset] & 255) << 24) | ((bytes[offset + 1] & 255) << 16) | ((bytes[offset + 2] & 255) << 8);
    }

    // Reads a 33-bit timestamp from the next 9 bytes without moving the read position.
    public static long readTimestamp(vj6 source) {
        int position = source.b;
        if (source.a() < 9) {
            return -9223372036854775807L;
        }
        byte[] bytes = new byte[9];
        source.f(bytes, 0, 9);
        source.G(position);
        // Every mask test must match exactly; a single mismatch yields the sentinel instead of a
        // timestamp.
        if ((bytes[0] & 196) != 68 || (bytes[2] & 4) != 4 || (bytes[4] & 4) != 4 || (bytes[5] & 1) != 1 || (bytes[8] & 3) != 3) {
            return -9223372036854775807L;
        }
        // Joins 3+2+8+5+2+8+5 bits taken from bytes 0 to 4, high to low, into one 33-bit value.
        return (((bytes[0] & 56L) >> 3) << 30) | ((bytes[0] & 3L) << 28) | ((bytes[1] & 255L) << 20) | (((bytes[2] & 248L) >> 3) << 15) | ((bytes[2] & 3L) << 13) | ((bytes[3] & 255L) << 5) | ((bytes[4] & 248L) >> 3);
    }

    public void finishReadingTimestamps(op2 extractorInput) {
        byte[] bytes = Flags2.HEADER;
        vj6 data = this.buffer;
        data.E(bytes.length, bytes);
        this.seenFirst = true;
        extractorInput.m();
    }
}
