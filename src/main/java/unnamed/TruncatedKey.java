/*
 * Wraps a byte array so that the base class sees only its first 25 bytes, while getBytes returns
 * the original array itself.
 */
package unnamed;

import java.util.Arrays;

/**
 * Byte holder whose base is built from the first 25 bytes of the given array,
 * while the full array is kept and returned by {@link #getBytes()}.
 */
public final class TruncatedKey extends Bytes25Key {

    // The complete byte array passed to the constructor
    public final byte[] keyBytes;

    /**
     * @param keyBytes the full byte array; its first 25 bytes are passed to the base class
     */
    public TruncatedKey(byte[] keyBytes) {
        // For a 32-byte array the base gets bytes 0 to 24. A 20-byte array is padded to 25 with
        // zero bytes by copyOfRange, and a null array throws NullPointerException.
        super(Arrays.copyOfRange(keyBytes, 0, 25));
        this.keyBytes = keyBytes;
    }

    /**
     * @return the complete byte array, not only the first 25 bytes
     */
    @Override
    public final byte[] getBytes() {
        return keyBytes;
    }
}
