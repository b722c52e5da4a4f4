/*
 * Wraps an IntList built from a given list of Integers.
 */
package unnamed;

import java.util.List;

public final class IntegerListHolder {
   public final IntList values;

   public IntegerListHolder(int id, List<Integer> values) {
      this.values = IntList.copyOf(values);
   }
}
