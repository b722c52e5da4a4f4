/*
 * Type constructible only from a byte array; the private no-argument constructor always fails,
 * because throw null raises NullPointerException.
 */
package unnamed;

public final class ByteArrayHolder {

    private ByteArrayHolder() {
        throw null;
    }

    public ByteArrayHolder(byte[] bArr) {
    }
}
