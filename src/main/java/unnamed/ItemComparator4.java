package unnamed;

import java.util.Comparator;

/**
 * Orders SortableItem objects by their key through ValueComparison.compareValues; any other type
 * fails the cast.
 */
public final class ItemComparator4 implements Comparator {
   public final int compare(Object first, Object second) {
      return ValueComparison.compareValues(((SortableItem)first).key, ((SortableItem)second).key);
   }
}
