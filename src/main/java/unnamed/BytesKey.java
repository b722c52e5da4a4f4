/*
 * Key that identifies a slice of a byte array together with an integer type tag, with value-based
 * equality for use in hash maps and sets.
 */
package unnamed;

import java.util.Arrays;

public final class BytesKey {
    public final int type;
    public final byte[] payload;
    public final int offset;
    public final int length;

    public BytesKey(int type, byte[] payload, int offset, int length) {
        this.type = type;
        this.payload = payload;
        this.offset = offset;
        this.length = length;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (other == null) return false;
        if (this.getClass() != other.getClass()) return false;
        BytesKey key = (BytesKey) other;
        // Equality compares whole payload arrays by content, not only the offset..length slice, so
        // keys with equal slices but different surrounding bytes are unequal.
        return this.type == key.type && this.offset == key.offset && this.length == key.length && Arrays.equals(this.payload, key.payload);
    }

    @Override
    public final int hashCode() {
        // The hash combines the same four parts as equals, in the order type, payload, offset,
        // length, so equal keys always hash equally.
        int result = this.type;
        int payloadHash = Arrays.hashCode(this.payload);
        result = result * 31 + payloadHash;
        result = result * 31 + this.offset;
        return result * 31 + this.length;
    }
}
