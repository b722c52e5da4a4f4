/*
 * The constructor copies each flagged key and its item from the given map into itemsById.
 * contains, by contrast, reads the live flag set each time it is called.
 */
package unnamed;

import android.util.SparseArray;

import java.util.Objects;

/**
 * Pairs a set of flags with the item registered for each of its keys.
 */
public final class SelectionSnapshot {
    public final SparseBoolSet source;
    public final SparseArray<StatsKey> itemsById;

    public SelectionSnapshot(SparseBoolSet selectedIds, SparseArray<StatsKey> idToItem) {
        this.source = selectedIds;
        // Sized to the number of flags and filled in elementAt order. requireNonNull throws if any
        // flagged id has no item in idToItem, so every flagged id must be registered before
        // construction.
        SparseArray<StatsKey> snapshot = new SparseArray<>(selectedIds.flags.size());
        for (int i = 0; i < selectedIds.flags.size(); i++) {
            int id = selectedIds.elementAt(i);
            StatsKey item = Objects.requireNonNull(idToItem.get(id));
            snapshot.append(id, item);
        }
        this.itemsById = snapshot;
    }

    /**
     * Reads the source set rather than the snapshot. Flags changed later show up here, but not in
     * itemsById.
     */
    public final boolean contains(int id) {
        return source.flags.get(id);
    }

}
