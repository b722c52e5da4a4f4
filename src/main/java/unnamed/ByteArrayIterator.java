/*
 * Iterator over a cj0 that walks an index from zero up to the size read once at construction.
 */
package unnamed;

public class ByteArrayIterator extends cj0.b {
    public final cj0 bytes;
    public int position = 0;
    public final int size;

    public ByteArrayIterator(cj0 byteString) {
        this.bytes = byteString;
        this.size = byteString.size();
    }

    /**
     * Passes the current index to the wrapped object's f and then advances. Past the end it calls
     * Errors.noMoreElements and, if that call returns, yields 0.
     */
    public final byte a() {
        int i = this.position;
        if (i < this.size) {
            this.position = i + 1;
            return this.bytes.f(i);
        }
        Errors.noMoreElements();
        return (byte) 0;
    }

    @Override // java.util.Iterator
    public final boolean hasNext() {
        return this.position < this.size;
    }
}
