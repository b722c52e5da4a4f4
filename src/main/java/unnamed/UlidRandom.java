/*
 * The random source that Ulid reads: ten random bytes (the ULID's 80 random bits) per call, from
 * a SecureRandom. DEFAULT is the one Ulid uses.
 */
package unnamed;

import java.security.SecureRandom;

public final class UlidRandom {

    public static final Companion Companion = new Companion();
    public static final UlidRandom DEFAULT = new UlidRandom();

    public final Bytes random = new Bytes();

    private UlidRandom() {
    }

    public static final class Companion {
        private Companion() {
        }
    }

    public static final class Bytes {
        private final SecureRandom source = new SecureRandom();

        public byte[] nextBytes() {
            byte[] bytes = new byte[10];
            source.nextBytes(bytes);
            return bytes;
        }
    }
}
