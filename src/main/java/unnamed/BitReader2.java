/*
 * Reads bits most-significant-first from a byte range, stepping over emulation prevention bytes
 * (0x03 after two zero bytes) whenever it crosses a byte boundary. bytePos and bitPos together
 * form the cursor that every read and skip shares. Each move ends in checkPosition, which passes
 * the bounds check result to ht.d. Exp-Golomb decoding is built on readBit and readBits.
 */
package unnamed;

public final class BitReader2 {

    public byte[] bytes;
    public int bytePos;
    public int byteEnd;
    /**
     * Bit offset inside bytes[bytePos], where 0 is the most significant bit. It stays in 0..7
     * between calls.
     */
    public int bitPos;

    public BitReader2(final byte[] bytes, final int start, final int end) {
        this.bytes = bytes;
        this.bytePos = start;
        this.byteEnd = end;
        this.bitPos = 0;
        checkPosition();
    }

    /**
     * A position is valid inside [start, byteEnd), or exactly at byteEnd with no partial byte
     * consumed.
     */
    public final void checkPosition() {
        final boolean pass = bytePos >= 0
                && (bytePos < byteEnd || (bytePos == byteEnd && bitPos == 0));
        ht.d(pass);
    }

    /**
     * Computes the target byte k and bit l without moving the cursor. It then moves k one byte
     * further for each emulation prevention byte up to it. Example: bytePos 4, bitPos 6 and amount
     * 3 give k 4 and l 9, which becomes k 5 and l 1.
     */
    public final boolean hasBits(final int amount) {
        int index = bytePos;
        int j = amount / 8;
        int k = index + j;
        int l = bitPos + amount - (j * 8);
        if (l > 7) {
            k++;
            l -= 8;
        }

        while (++index <= k && k < byteEnd) {
            if (isEmulationPrevention(index)) {
                // Skip the emulation prevention byte (0x03).
                k++;
                index += 2;
            }
        }
        return k < byteEnd || (k == byteEnd && l == 0);
    }

    // Checks whether an Exp-Golomb coded value can be read from the current position.

    public final boolean moreRbspData() {
        // Saves the cursor and counts zero bits up to the first one bit, then restores the cursor.
        // It then asks hasBits for the zeros, the one bit and as many suffix bits, 2 * count + 1
        // in all. Reaching byteEnd while counting gives false.
        int bytePosCopy = bytePos;
        int bitPosCopy = bitPos;
        int count = 0;
        while (bytePos < byteEnd && !readBit()) {
            count++;
        }
        final boolean eof = bytePos == byteEnd;
        bytePos = bytePosCopy;
        bitPos = bitPosCopy;
        return !eof && (hasBits(2 * count + 1));
    }

    public final boolean readBit() {
        // Example: bitPos 0 tests 0x80 and bitPos 7 tests 0x01.
        final int mask = 0x80 >> bitPos;
        final boolean result = (bytes[bytePos] & mask) != 0;
        skipBit();
        return result;
    }

    /**
     * Each whole byte passed is shifted left by the bits still owed, and the last partial byte is
     * shifted right. Example: bitPos 4 and count 6 give bitPos 10. That takes the low 4 bits of
     * the first byte shifted left 2, plus the top 2 bits of the next byte.
     */
    public final int readBits(final int count) {
        bitPos += count;
        int result = 0;
        while (bitPos > 8) {
            bitPos -= 8;
            result |= (bytes[bytePos] & 0xFF) << bitPos;
            int bytePosOffset = isEmulationPrevention(bytePos + 1) ? 2 : 1;
            bytePos += bytePosOffset;
        }

        result |= (bytes[bytePos] & 0xFF) >> (8 - bitPos);
        // Drops the high bits left over from the first byte, keeping only the low count bits.
        result = result & (0xFFFFFFFF >>> (32 - count));

        // Ending exactly on a byte boundary moves to the next byte, over any emulation prevention
        // byte, so bitPos returns to 0..7.
        if (bitPos == 8) {
            bitPos = 0;

            int bytePosOffset = isEmulationPrevention(bytePos + 1) ? 2 : 1;
            bytePos += bytePosOffset;
        }
        checkPosition();
        return result;
    }

    public final int readUnsignedExpGolomb() {
        int zeros = 0;
        while (!readBit()) {
            zeros++;
        }
        // The value is 2^zeros - 1 plus a zeros-bit suffix. Example: bits 00101 give zeros 2 and
        // suffix 01, so 3 + 1 = 4.
        return (1 << zeros) - 1 + (zeros > 0 ? readBits(zeros) : 0);
    }

    public final int readSignedExpGolomb() {
        int value = readUnsignedExpGolomb();
        // Maps 0, 1, 2, 3, 4 to 0, 1, -1, 2, -2.
        int sign = (value % 2) == 0 ? -1 : 1;
        return sign * ((value + 1) / 2);
    }

    /**
     * A byte counts only at pos >= 2, below byteEnd, with value 0x03 and two zero bytes just
     * before it.
     */
    public final boolean isEmulationPrevention(final int pos) {
        return pos >= 2
                && pos < byteEnd
                && bytes[pos] == 0x03
                && bytes[pos - 2] == 0x00
                && bytes[pos - 1] == 0x00;
    }

    public final void skipBit() {
        if (++bitPos == 8) {
            bitPos = 0;
            bytePos += isEmulationPrevention(bytePos + 1) ? 2 : 1;
        }
        checkPosition();
    }

    /**
     * Moves the cursor arithmetically first. It then walks the bytes passed and extends the end by
     * one byte for each emulation prevention byte, stepping over it.
     */
    public final void skipBits(final int amount) {
        int i = bytePos;
        int d = amount / 8;
        bytePos += d;
        bitPos += (amount - (d * 8));
        if (bitPos > 7) {
            bytePos++;
            bitPos -= 8;
        }
        while (++i <= bytePos) {
            // Check for emulation prevention bytes.
            if (isEmulationPrevention(i)) {
                // Skip the emulation prevention byte (0x03).
                bytePos++;
                i += 2;
            }
        }
        checkPosition();
    }
}
