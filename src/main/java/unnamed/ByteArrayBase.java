/*
 * Abstract ByteArrayHolder subclass whose constructor accepts a byte array.
 */
package unnamed;

public abstract class ByteArrayBase extends ByteArrayHolder {
    public ByteArrayBase(byte[] bArr) {
    }
}
