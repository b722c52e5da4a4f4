/*
 * Produces ULID strings: a 48-bit millisecond timestamp plus 80 random bits, written as 26
 * characters of 5 bits each.
 */
package unnamed;

public final class Ulid {

    public static final Ulid INSTANCE = new Ulid();
    public final UlidRandom randomSource;

    private Ulid() {
        UlidRandom.Companion.getClass();
        randomSource = UlidRandom.DEFAULT;
    }

    public final String encode(long timestamp) {
        long lowBits = 0L;
        UlidRandom random = this.randomSource;
        // only 48-bit timestamps fit into a ULID
        if ((~0xffffffffffffL & timestamp) != 0L) {
            random.getClass();
            Logger3.fail("ULID does not support timestamps after +10889-08-02T05:31:50.655Z!");
            return null;
        } else {
            byte[] bytes = random.random.nextBytes();
            char[] chars = new char[26];
            // The three calls fill characters 0–9, 10–17 and 18–25. Ten characters carry the
            // 48-bit timestamp; each block of eight carries 40 bits, built from five random bytes.
            CoroutineUtils.encodeInto(chars, timestamp, 10, 0);
            long highBits = 0L;

            for (int i = 0; i < 5; i++) {
                // Masking with 0xff stops sign extension, so a byte of -1 contributes 255 and not
                // a negative long.
                highBits = highBits << 8 | 0xffL & bytes[i];
            }

            CoroutineUtils.encodeInto(chars, highBits, 8, 10);

            for (int i = 5; i < 10; i++) {
                lowBits = bytes[i] & 0xffL | lowBits << 8;
            }

            CoroutineUtils.encodeInto(chars, lowBits, 8, 18);
            return new String(chars);
        }
    }

    public final kotlinx.serialization.KSerializer<String> serializer() {
        return UlidSerializer.INSTANCE;
    }
}
