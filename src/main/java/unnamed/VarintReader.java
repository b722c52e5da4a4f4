/*
 * Reads variable-length integers whose byte count is the position of the first set bit in the
 * leading byte, then decodes them big-endian. It returns -1 at end of input and -2 when the length
 * exceeds maxLength. state and length persist between calls, so if readFully throws after the
 * first byte, the next call resumes with the remaining bytes.
 */
package unnamed;

import java.io.IOException;

public final class VarintReader {
    public static final long[] MASK_BITS = {128, 64, 32, 16, 8, 4, 2, 1};

    public final byte[] buffer;

    public int state;
    public int length;

    public VarintReader() {
        buffer = new byte[8];
    }

    public static long decodeVarint(int length, byte[] buffer, boolean masked) {
        long value = buffer[0] & 0xFFL;
        if (masked) {
            // With masked set, the length marker bit is cleared: for bytes 0x40 0x05 the length is
            // 2, the 0x40 bit is removed, and the result is 0x0005 = 5.
            value &= ~MASK_BITS[length - 1];
        }
        for (int i = 1; i < length; ++i) {
            value = value << 8 | (buffer[i] & 0xFF);
        }
        return value;
    }

    public final long readVarLong(ExtractorDataInput input, boolean doNotTouchState, boolean masked, int maxLength) throws IOException {
        if (state == 0) {
            if (!input.readFullyOrEnd(buffer, 0, 1, doNotTouchState)) {
                return -1;
            }
            int first = buffer[0] & 0xFF;
            int minLength = -1;
            for (int i = 0; i < 8; i++) {
                if ((first & MASK_BITS[i]) != 0) {
                    minLength = i + 1;
                    break;
                }
            }
            length = minLength;
            if (length == -1) {
                Logger3.warn("No valid varint length mask found");
                throw new IOException("No valid varint length mask found");
            }
            state = 1;
        }
        if (length > maxLength) {
            state = 0;
            return -2;
        }
        if (length != 1) {
            input.readFully(buffer, 1, length - 1);
        }
        state = 0;
        return decodeVarint(length, buffer, masked);
    }
}
