/*
 * Iterates the keys of a CombinedMetadata at the indexes marked in a bitmap, casting each through
 * elementType.
 */
package unnamed;

import java.util.Iterator;
import java.util.Objects;

public final class TrieIterator implements Iterator {

    public final CombinedMetadata vector;

    public final MapKey elementType;

    public int index;

    public int remainingBits;

    public TrieIterator(CombinedMetadata vector, MapKey
            elementType, int bitMap, byte[] marker) {
        super();
        Objects.requireNonNull(vector);
        this.vector = vector;
        this.elementType = elementType;
        // The low five bits give the first index; a bit p above them marks index p-4, so
        // 2|1<<9|1<<12 yields 2, 5, 8.
        this.index = bitMap & 31;
        this.remainingBits = bitMap >>> index + 5;
    }

    @Override
    public boolean hasNext() {
        return index >= 0;
    }

    @Override
    public Object next() {
        int copyIndex = index;
        CombinedMetadata m = vector;
        ItemSource buffer = m.primary;
        int bSize = buffer.size();

        Object element;
        // Indexes past the primary buffer continue into secondary, offset by the primary's size.
        if (copyIndex >= bSize) {
            element = m.secondary.getKey(copyIndex - bSize);
        } else {
            element = buffer.getKey(copyIndex);
        }
        Object elementConverted = elementType.type.cast(element);

        // Jumps to the next set bit; with none left, index becomes -1, which hasNext reports as
        // the end.
        if (remainingBits != 0) {
            int d = Integer.numberOfTrailingZeros(remainingBits) + 1;
            remainingBits >>>= d;
            index += d;
        } else {
            index = -1;
        }
        return elementConverted;
    }

    @Override
    public void remove() {
        throw new UnsupportedOperationException();
    }
}
