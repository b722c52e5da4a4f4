/*
 * An immutable window over part of a byte array, where offset and length pick the range. Reads,
 * hashing, writing and substrings all add offset to the index into the shared array. The
 * constructor checks the range against the array length. substring gives a new window over the
 * same array without copying, or the shared EMPTY when checkRange returns 0.
 */
package unnamed;

import java.io.IOException;

public final class LiteralByteString extends ByteArrayBase {
    public final byte[] bytes;
    public final int length;
    public final int offset;
    public LiteralByteString(byte[] bytes, int offset, int length) {
        super(null);
        ByteString.checkRange(offset, offset + length, bytes.length);
        this.bytes = bytes;
        this.offset = offset;
        this.length = length;
    }

    @Override
    public final void copyTo(int count, byte[] target) {
        // Copies the first count bytes of the window to the start of target; count is not checked
        // against length here.
        System.arraycopy(this.bytes, this.offset, target, 0, count);
    }

    @Override
    public final byte byteAt(int index) {
        return this.bytes[this.offset + index];
    }

    @Override
    public final boolean equalsRange(ByteString obj) {
        // Other ByteString kinds are handled by calling their own equalsRange with this.
        if (!(obj instanceof ByteArraySlice) && !(obj instanceof LiteralByteString)) {
            return obj.equalsRange(this);
        }
        int i = this.length;
        if (i > obj.size()) {
            throw new IllegalArgumentException("Length too large: " + i + i);
        }
        if (i > obj.size()) {
            int size = obj.size();
            StringBuilder sb = new StringBuilder(String.valueOf(i).length() + 27 + String.valueOf(size).length());
            sb.append("Ran off end of other: 0, ");
            sb.append(i);
            sb.append(", ");
            sb.append(size);
            throw new IllegalArgumentException(sb.toString());
        }
        boolean isSlice = obj instanceof ByteArraySlice;
        byte[] data = this.bytes;
        int offset = this.offset;
        // Array-backed operands are compared directly over i bytes from both arrays. A slice is
        // read from its index 0, and a literal from its own offset.
        return isSlice ? ByteString.rangeEquals(offset, 0, i, data, ((ByteArraySlice) obj).bytes) : obj instanceof LiteralByteString ? ByteString.rangeEquals(offset, ((LiteralByteString) obj).offset, i, data, ((LiteralByteString) obj).bytes) : obj.substring(0, i).equals(substring(offset, i + offset));
    }

    @Override
    public final int partialHash(int h, int length) {
        // Hashing starts at offset, so equal windows over different arrays give the same hash.
        return HashUtils.hashBytes(h, this.offset, length, this.bytes);
    }

    @Override
    public int size() {
        return this.length;
    }

    @Override
    public final ByteArrayBase substring(int start, int end) {
        // The value checkRange returns is used as the new length; zero gives EMPTY instead of a
        // new window.
        int checkRange = ByteString.checkRange(start, end, this.length);
        return checkRange == 0 ? ByteString.EMPTY : new LiteralByteString(this.bytes, this.offset + start, checkRange);
    }

    @Override
    public final void writeTo(MathUtils2 mathUtils) throws IOException {
        mathUtils.write(this.bytes, this.offset, this.length);
    }
}
