/*
 * Reads bits least-significant first from a byte array, tracking a byte index and a bit offset
 * from 0 to 7 that every read advances.
 */
package unnamed;

public final class BitReader {
    public int bytePos;
    public int bitPos;
    public final byte[] data;
    public final int length;

    public BitReader(byte[] data) {
        this.data = data;
        this.length = data.length;
    }

    public final boolean readBoolean() {
        boolean bit = ((data[bytePos] & 0xff) >> bitPos & 1) == 1;
        advance(1);
        return bit;
    }

    /**
     * Example with bitPos 5 and count 6: the top three bits of the current byte become bits 0 to
     * 2, the low bits of the next byte are shifted in above them, and the final mask keeps only
     * the low 6 bits.
     */
    public final int readBits(int count) {
        int pos = bytePos;
        int bit = Math.min(count, 8 - bitPos);
        int next = pos + 1;

        // bits left in the current, possibly partly read, byte
        int value = (data[pos] & 0xff) >> bitPos & (255 >> (8 - bit));

        while (bit < count) {
            value |= ((data[next] & 0xff) << bit);
            bit += 8;
            next++;
        }

        advance(count);
        return value & (-1 >>> (32 - count));
    }

    public final void advance(int steps) {
        int bytesAdvanced = steps / 8;
        bytePos += bytesAdvanced;
        bitPos += steps - bytesAdvanced * 8;
        // Advancing 11 steps from bitPos 6 adds one byte, then bitPos 9 carries into another byte
        // and leaves bitPos 1.
        if (bitPos > 7) {
            bytePos++;
            bitPos -= 8;
        }
        // The position may sit exactly at the end of data only at bit 0; a read from there throws
        // ArrayIndexOutOfBoundsException.
        Preconditions.checkArgument((bytePos >= 0 && bytePos < length) || (bytePos == length && bitPos == 0));
    }
}
