/*
 * Immutable pair of two non-null SeekPoints with value equality.
 */
package unnamed;

import java.util.Objects;

public final class ValuePair {
    public final SeekPoint first;
    public final SeekPoint second;

    /**
     * Both points are checked for null before being stored.
     */
    public ValuePair(SeekPoint first, SeekPoint second) {
        Objects.requireNonNull(first);
        this.first = first;
        Objects.requireNonNull(second);
        this.second = second;
    }

    /**
     * Uses one point for both ends, which toString prints as a single element.
     */
    public ValuePair(SeekPoint value) {
        this(value, value);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (obj == null || ValuePair.class != obj.getClass()) return false;
        ValuePair other = (ValuePair) obj;
        return this.first.equals(other.first) && this.second.equals(other.second);
    }

    /**
     * Combines the halves as 31 * first + second, consistent with equals, which compares both in
     * order.
     */
    @Override
    public final int hashCode() {
        int a = this.first.hashCode() * 31;
        int b = this.second.hashCode();
        return b + a;
    }

    /**
     * Prints "[a]" when both points are equal and "[a, b]" otherwise.
     */
    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("[");
        sb.append(this.first);
        sb.append(this.first.equals(this.second) ? "" : ", " + this.second);
        sb.append("]");
        return sb.toString();
    }
}
