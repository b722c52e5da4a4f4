/*
 * Pairs a Resources2 with a SparseArray-backed cache created with capacity 1024. Construction
 * calls lookup(6) on the resources twice.
 */
package unnamed;

import android.graphics.Typeface;
import android.util.SparseArray;

public final class TypefaceHolder {
    public final SparseCache cache;
    public final Resources2 resources;

    public static class SparseCache {
        public final SparseArray values;

        /**
         * i is the initial capacity of the SparseArray. The no-argument form uses 1.
         */
        public SparseCache(int i) {
            this.values = new SparseArray(i);
        }

        private SparseCache() {
            this(1);
        }
    }

    private TypefaceHolder(Typeface typeface, Resources2 resources2) {
        this.resources = resources2;
        this.cache = new SparseCache(1024);
        resources2.lookup(6);
        resources2.lookup(6);
    }
}
