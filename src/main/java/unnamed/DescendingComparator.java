/*
 * Sorts SortableItem objects by priority from highest to lowest, treating equal priorities as
 * ties.
 */
package unnamed;

import java.util.Comparator;

public class DescendingComparator implements Comparator {
   public DescendingComparator(SortConfig config) {

   }

   @Override
   public final int compare(Object first, Object second) {
      SortableItem firstItem = (SortableItem)first;
      SortableItem secondItem = (SortableItem)second;
      int result;
      // For priorities 5 and 3 the result is -1, putting the 5 first; for 3 and 5 it is 1. Equal
      // priorities give 0, so a stable sort keeps their order.
      if(firstItem.getPriority() > secondItem.getPriority()) {
         result = -1;
      } else {
         result = 0;
         if(firstItem.getPriority() < secondItem.getPriority()) {
            result = 1;
         }
      }

      return result;
   }
}
