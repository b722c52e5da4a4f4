/*
 * Keeps a character table and key as static state, and decode rebuilds strings from slices of that
 * table. The constructor decodes fourteen slices and interns each result without keeping the
 * references. seed is shared static state that moves forward on every decode call.
 */
package unnamed;

import java.nio.ByteBuffer;

public final class PaymentConfig {
    public static int seed;
    public static final char[] table;
    public static final long key;

    static {
        // The bytes are read as big-endian UTF-16 characters and need at least 682 × 2 = 1364
        // bytes. Otherwise get throws, and the static block rethrows, so the class fails to
        // initialise.
        try {
            char[] chars = new char[682];
            ByteBuffer.wrap(""
                    .getBytes("ISO-8859-1")).asCharBuffer().get(chars, 0, 682);
            table = chars;
            key = 514468124885277942L;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public PaymentConfig() {
        decode('\u13c4', 33, 0).intern();
        decode('\0', 43, 33).intern();
        decode('\u86f0', 45, 76).intern();
        decode('\0', 39, 121).intern();
        decode('\0', 41, 160).intern();
        decode('\ufeae', 48, 201).intern();
        decode('\0', 39, 249).intern();
        decode('\u9c6c', 38, 288).intern();
        decode('\u71f5', 41, 326).intern();
        decode('\uf0c1', 34, 367).intern();
        decode('\0', 50, 401).intern();
        decode('\u70d7', 55, 451).intern();
        decode('\0', 172, 506).intern();
        decode('\ude58', 4, 678).intern();
    }

    // Decodes a string from the packed character table.
    public static String decode(char mask, int length, int offset) {
        // seed becomes ((seed + 55) % 128 + 65) % 128. For example, seed 0 gives next 55, and the
        // new seed is (55 + 65) % 128 = 120.
        int next = seed + 55;
        int nextSeed = next % 128;
        int parity = next % 2;
        char[] chars = new char[length];
        seed = (nextSeed + 65) % 128;
        for (int i = 0; i < length; i++) {
            // Each character is the table entry XOR i × key XOR mask, narrowed to 16 bits. offset
            // + length must stay within 682; the last call ends exactly there, at 678 + 4.
            chars[i] = (char) (int) (table[offset + i] ^ i * key ^ mask);
        }
        return new String(chars);
    }

    /**
     * The unchecked generic cast lets any Throwable, checked ones included, leave the static block
     * without being declared. The method never returns normally.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
