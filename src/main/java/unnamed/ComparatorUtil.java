/*
 * Tells whether a collection is ordered by a given comparator, by comparing it with the comparator
 * a SortedSet or OrderedCollection reports.
 */
package unnamed;

import java.util.Collection;
import java.util.Comparator;
import java.util.SortedSet;

public final class ComparatorUtil {

    /**
     * Both arguments are null-checked via getClass(). Any other collection type gives false, even
     * if its elements happen to be sorted.
     */
    public static boolean hasSameComparator(Comparator comparator, Collection collection) {
        comparator.getClass();
        collection.getClass();
        Comparator collectionComparator;
        if (collection instanceof SortedSet) {
            collectionComparator = ((SortedSet) collection).comparator();
            // A SortedSet with no comparator uses natural ordering, so it matches only
            // NaturalComparator.INSTANCE.
            if (collectionComparator == null) {
                collectionComparator = NaturalComparator.INSTANCE;
            }

            return comparator.equals(collectionComparator);
        } else if (collection instanceof OrderedCollection) {
            collectionComparator = ((OrderedCollection) collection).comparator();
            return comparator.equals(collectionComparator);
        } else {
            return false;
        }
    }

    private ComparatorUtil() {
    }
}
