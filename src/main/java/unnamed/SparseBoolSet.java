/*
 * An ordered set of int keys backed by a SparseBooleanArray. The Builder appends keys and hands
 * its array over once. elementAt reads keys by position, and equals and hashCode compare keys
 * either position by position or through SparseBooleanArray, depending on z0a.a_4.
 */
package unnamed;

import android.util.SparseBooleanArray;

public final class SparseBoolSet {
    public final SparseBooleanArray values;

    private SparseBoolSet(SparseBooleanArray sparseBooleanArray) {
        this.values = sparseBooleanArray;
    }

    /**
     * Returns the i-th key in the array's ascending key order; ht.c receives the position and size
     * first.
     */
    public final int elementAt(int i) {
        SparseBooleanArray sparseBooleanArray = this.values;
        ht.c(i, sparseBooleanArray.size());
        return sparseBooleanArray.keyAt(i);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof SparseBoolSet)) {
                return false;
            }
            SparseBooleanArray sparseBooleanArray = ((SparseBoolSet) obj).values;
            int i = z0a.a_4;
            SparseBooleanArray sparseBooleanArray2 = this.values;
            // Below 24, two sets are equal when they have the same size and the same key at each
            // position; the stored boolean values are not compared.
            if (i < 24) {
                if (sparseBooleanArray2.size() != sparseBooleanArray.size()) {
                    return false;
                }
                for (int i2 = 0; i2 < sparseBooleanArray2.size(); i2++) {
                    if (elementAt(i2) != ((SparseBoolSet) obj).elementAt(i2)) {
                        return false;
                    }
                }
            } else if (!sparseBooleanArray2.equals(sparseBooleanArray)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int i = z0a.a_4;
        SparseBooleanArray sparseBooleanArray = this.values;
        if (i < 24) {
            // Starts from the size and folds in each key as hash times 31 plus key. Keys 3 and 7
            // give 2, then 65, then 2022.
            int size = sparseBooleanArray.size();
            for (int i2 = 0; i2 < sparseBooleanArray.size(); i2++) {
                size = (size * 31) + elementAt(i2);
            }
            return size;
        }
        return sparseBooleanArray.hashCode();
    }

    public static final class Builder {
        public boolean built;
        public final SparseBooleanArray flags = new SparseBooleanArray();

        public final void add(int i) {
            ht.d(!built);
            flags.append(i, true);
        }

        public final SparseBoolSet build() {
            ht.d(!built);
            // The builder's own array becomes the set's storage. built is set first, so any later
            // add or build passes false to ht.d.
            built = true;
            return new SparseBoolSet(flags);
        }
    }
}
