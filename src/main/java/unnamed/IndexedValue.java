/*
 * Immutable pair of a position and an arbitrary value, with value-based equality and hashing and a
 * readable toString.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

@SuppressWarnings("All")
public final class IndexedValue {

    public final int index;
    public final Object value;

    public IndexedValue(int index, Object value) {
        this.index = index;
        this.value = value;
    }

    @Override
    public final String toString() {
        return "IndexedValue(index=" + this.index + ", value=" + this.value + ")";
    }

    @Override
    public final int hashCode() {
        // The hash is 31 * index plus the value's hash, and a null value adds 0, so
        // IndexedValue(2, null) hashes to 62.
        int result = this.index;
        result = result * 31;
        result = result + ((this.value == null) ? 0 : this.value.hashCode());
        return result;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof IndexedValue)) return false;

        IndexedValue other = (IndexedValue) o;

        // Two instances are equal only when both the index and the value match; the instanceof
        // check rejects null and other types.
        if (this.index != other.index) return false;
        if (!Intrinsics.areEqual(this.value, other.value)) return false;
        return true;
    }
}
