/*
 * Accepts an EncodedSource and a byte array but keeps neither, so its instances carry no state.
 */
package unnamed;

public final class ByteHolder {
    public ByteHolder(EncodedSource source, byte[] bytes) {}
}
