/*
 * Builds a de-duplicated index over entries drawn from two ItemSources and writes them to a
 * MapSink. The constructor walks indices 0 to size - 1, resolves each through getEntry, and packs
 * each distinct key into indexTable. writeTo later reads the first uniqueCount slots back, writing
 * either one cast value or a ConcatList over the repeated occurrences.
 */
package unnamed;

import java.util.Set;

public final class CombinedMetadata extends MetadataBase {
    public final ItemSource primary;
    public final ItemSource secondary;
    public final int[] indexTable;
    public final int uniqueCount;

    public CombinedMetadata(ItemSource primary, ItemSource secondary, byte[] unused) {
        super(null);
        this.primary = primary;
        this.secondary = secondary;
        int size = primary.size() + secondary.size();
        // The cap of 28 keeps every index inside the low 5 bits and keeps the highest marker bit,
        // index + 4 = 31, inside an int.
        boolean lawful = size <= 28;
        if (!lawful) {
            Logger3.log("metadata size too large");
            throw null;
        }

        // Each slot holds an entry index in its low 5 bits; a repeated key
        // marks every further occurrence with an extra bit above them.
        indexTable = new int[size];
        // This is the union of the bits of every key accepted so far. A key that adds no new bit
        // may duplicate an earlier one, and a linear scan confirms it.
        long previousKey = 0L;
        int unique = 0;

        for (int index = 0; index < size; index++) {
            MapKey key = getEntry(index);
            long nextKey = previousKey | key.bits;

            if (nextKey == previousKey) {
                int existing = -1;
                for (int candidate = 0; candidate < unique; candidate++) {
                    int mapped = indexTable[candidate] & 31;
                    if (key.equals(getEntry(mapped))) {
                        existing = candidate;
                        break;
                    }
                }

                // A match on a repeated key sets bit index + 4, so index 3 sets bit 7 (128). A
                // non-repeated duplicate replaces the stored index, so the later occurrence wins.
                // With no match the key is stored as new.
                if (existing != -1) {
                    indexTable[existing] = key.repeated
                            ? indexTable[existing] | (1 << (index + 4))
                            : index;
                    continue;
                }
            }

            indexTable[unique] = index;
            unique++;
            previousKey = nextKey;
        }

        uniqueCount = unique;
    }

    @Override
    public final void writeTo(MapSink sink, Options3 options) {
        for (int i = 0; i < uniqueCount; i++) {
            int encoded = indexTable[i];
            MapKey key = getEntry(encoded & 31);

            if (!key.repeated) {
                int entryValueIndex = encoded;
                ItemSource source = primary;
                int split = source.size();

                // Indices below primary's size address primary. With primary size 3, for example,
                // index 5 reads secondary entry 2.
                if (entryValueIndex >= split) {
                    source = secondary;
                    entryValueIndex -= split;
                }

                Object rawValue = source.getKey(entryValueIndex);
                sink.put(key, key.valueType.cast(rawValue), options);
                continue;
            }

            ConcatList values = new ConcatList(this, key, encoded, null);
            sink.putIterator(key, values, options);
        }
    }

    @Override
    public final int size() {
        return uniqueCount;
    }

    @Override
    public final Set entrySet() {
        return new KeySetView(this);
    }

    public final MapKey getEntry(int index) {
        ItemSource source = primary;
        int split = source.size();
        return index >= split
                ? secondary.getItem(index - split)
                : source.getItem(index);
    }
}
