/*
 * Walks the items of a MetadataSource in key order, from position 0 up to the metadata's count,
 * reading each one through itemAt. Removal is not supported.
 */
package unnamed;

import java.util.Iterator;
import java.util.Objects;

public final class SourceIterator implements Iterator {
    public final MetadataSource source;
    public int position;

    public SourceIterator(MetadataSource metadataSource) {
        Objects.requireNonNull(metadataSource);
        this.source = metadataSource;
        this.position = 0;
    }

    @Override
    public final boolean hasNext() {
        // Both metadata and its count are re-read on every call, so the next hasNext sees any
        // change to the source.
        CombinedMetadata combinedMetadata = this.source.metadata;
        if (this.position < combinedMetadata.count) {
            return true;
        }
        return false;
    }

    @Override
    public final Object next() {
        int i = this.position;
        this.position = i + 1;
        CombinedMetadata combinedMetadata = this.source.metadata;
        // the low five bits of each key select the item
        return combinedMetadata.itemAt(combinedMetadata.keys[i] & 0x1f);
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException();
    }
}
