/*
 * Holds per-level arrays of keys and values with metadata and a tag, and compares two instances
 * one level at a time.
 */
package unnamed;

public final class CompositeKey {
    public final BooleanHolder[] keys;
    public final ResourceRequest[] values;
    public final SelectionInfo metadata;
    public final Object tag;
    public final int size;

    public CompositeKey(BooleanHolder[] keys, ResourceRequest[] values, SelectionInfo metadata, Object tag) {
        this.keys = keys;
        // Values are cloned, so later writes to the caller's array don't show here; keys keeps the
        // caller's array itself.
        this.values = values.clone();
        this.metadata = metadata;
        this.tag = tag;
        this.size = keys.length;
    }

    /**
     * Null gives false; otherwise both the key and the value at level must match by Flags2.equal,
     * and level must be in range for both instances.
     */
    public final boolean isSameAt(CompositeKey other, int level) {
        if (other == null) {
            return false;
        } else {
            return Flags2.equal(this.keys[level], other.keys[level])
                    && Flags2.equal(this.values[level], other.values[level]);
        }
    }

    public final boolean isPresent(int level) {
        return keys[level] != null;
    }

    @Deprecated
    public CompositeKey(BooleanHolder[] keys, ResourceRequest[] values, Object tag) {
        this(keys, values, SelectionInfo.DEFAULT, tag);
    }
}
