/*
 * Wraps a hash value held as bytes. Equality compares bit length and then the bytes, hashCode
 * packs the leading bytes little-endian, and toString prints lowercase hex. The nested class a
 * supplies the byte-array storage; its e() returns the internal array for these methods, while a()
 * hands out a clone.
 */
package unnamed;

import java.io.Serializable;

public abstract class HashCode {
    /**
     * Lowercase hex digits, indexed by nibble value.
     */
    public static final char[] i = {'0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'a', 'b', 'c', 'd', 'e', 'f'};

    public abstract int c();

    public abstract int asInt();

    public abstract boolean d(HashCode hashCode);

    public abstract byte[] a();

    public byte[] e() {
        byte[] bytes = a();
        return bytes;
    }

    @Override
    public final boolean equals(Object object) {
        if (!(object instanceof HashCode)) {
            return false;
        }
        HashCode that = (HashCode) object;
        // The bit counts are compared first, so hashes of different lengths are never equal.
        return c() == that.c() && d(that);
    }

    @Override
    public final int hashCode() {
        // Four or more bytes (32 bits) use asInt. Shorter values pack every byte: for example,
        // {0x01, 0x02} gives 0x0201 = 513. bytes[0] is read unconditionally, so at least one byte
        // is needed.
        if (c() >= 32) {
            return asInt();
        }
        byte[] bytes = e();
        int val = bytes[0] & 255;
        for (int index = 1; index < bytes.length; index++) {
            val |= (bytes[index] & 255) << (index * 8);
        }
        return val;
    }

    @Override
    public final String toString() {
        byte[] bytes = e();
        StringBuilder sb = new StringBuilder(bytes.length * 2);
        for (byte b : bytes) {
            char[] digits = HashCode.i;
            // The & 15 after the shift removes sign extension, so byte -1 prints "ff".
            sb.append(digits[(b >> 4) & 15]).append(digits[b & 15]);
        }
        return sb.toString();
    }

    public static final class a extends HashCode implements Serializable {
        public final byte[] w;

        public a(byte[] w) {
            // Keeps the given array itself without copying it; null throws NullPointerException.
            if (w != null) {
                this.w = w;
                return;
            }
            throw new NullPointerException();
        }

        @Override
        public final int c() {
            return this.w.length * 8;
        }

        @Override
        public final byte[] a() {
            return (byte[]) this.w.clone();
        }

        @Override
        public final int asInt() {
            // Fewer than 4 bytes logs an error and returns 0 instead of throwing.
            if (this.w.length < 4) {
                Logger3.logError(jz8.a("HashCode#asInt() requires >= 4 bytes (it only has %s bytes).", this.w.length));
                return 0;
            }
            byte[] bytes = this.w;
            // Little-endian: {1, 0, 0, 0} gives 1.
            return (bytes[0] & 255) | ((bytes[1] & 255) << 8) | ((bytes[2] & 255) << 16) | ((bytes[3] & 255) << 24);
        }

        @Override
        public final boolean d(HashCode that) {
            if (this.w.length != that.e().length) {
                return false;
            }
            boolean areEqual = true;
            // Compares every byte without stopping at the first difference.
            for (int index = 0; index < this.w.length; index++) {
                areEqual &= this.w[index] == that.e()[index];
            }
            return areEqual;
        }

        @Override
        public final byte[] e() {
            return this.w;
        }
    }
}
