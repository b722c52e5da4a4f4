/*
 * Writes ULID characters: Crockford's base-32 alphabet, five bits a character.
 */
package unnamed;

public final class CoroutineUtils {

    private static final char[] ALPHABET = "0123456789ABCDEFGHJKMNPQRSTVWXYZ".toCharArray();

    private CoroutineUtils() {
    }

    /** Writes the low 5 * count bits of value as count characters at offset, most significant first. */
    public static void encodeInto(char[] chars, long value, int count, int offset) {
        for (int i = 0; i < count; i++) {
            int shift = 5 * (count - 1 - i);
            chars[offset + i] = ALPHABET[(int) ((value >>> shift) & 0x1f)];
        }
    }
}
