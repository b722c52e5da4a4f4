/*
 * Wraps a Comparator and passes compare, equals, hashCode and toString straight to it, so wrappers
 * around equal comparators count as equal. Serialization succeeds only if the wrapped comparator
 * is serializable too.
 */
package unnamed;

import java.io.Serializable;
import java.util.Comparator;

public final class ComparatorWrapper extends ComparatorBase implements Serializable {
    public final Comparator comparator;

    public ComparatorWrapper(Comparator<Object> comparator) {
        // Forces a NullPointerException for a null comparator here, in the constructor, rather
        // than on the first compare.
        comparator.getClass();
        this.comparator = comparator;
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        return comparator.compare(obj, obj2);
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof ComparatorWrapper) {
            ComparatorWrapper comparatorWrapper = (ComparatorWrapper) obj;
            return comparator.equals(comparatorWrapper.comparator);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return comparator.hashCode();
    }

    @Override
    public final String toString() {
        return comparator.toString();
    }
}
