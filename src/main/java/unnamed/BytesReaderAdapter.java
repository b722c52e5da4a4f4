/*
 * Adapts BytesReader so that getMinimumOffset and getMaximumOffset each return the result of their
 * own readValue call, made every time the bound is asked for.
 */
package unnamed;

public final class BytesReaderAdapter extends BytesReader {

    public BytesReaderAdapter(byte[] buffer, int offset, int length, boolean flag, byte[] extra) {
        // only the buffer is passed on; offset and length start at zero
        super(buffer, 0, 0, false, null);
    }

    @Override
    public final int getMinimumOffset() {
        return readValue();
    }

    @Override
    public final int getMaximumOffset() {
        return readValue();
    }
}
