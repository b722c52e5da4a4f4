package unnamed;

import android.util.SparseArray;

/**
 * A holder object for a SparseArray of objects.
 */
public final class SparseArrayHolder {

    /** The held SparseArray object. */
    public final SparseArray mCache;

    public SparseArrayHolder() {
        super();
        mCache = new SparseArray<>();
    }
}
