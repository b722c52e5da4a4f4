/*
 * Orders BillData by the highPriority flag alone, passing the right side's negated flag first to
 * compareBoolean; both arguments must be BillData.
 */
package unnamed;

import java.util.Comparator;

public final class PriorityComparator implements Comparator {
  @Override
  public final int compare(Object leftSide, Object rightSide) {
    boolean hasLowerPriorityLeft = !((BillData) rightSide).highPriority;
    boolean hasLowerPriorityRight = !((BillData) leftSide).highPriority;
    int result = ValueUtils.compareBoolean(hasLowerPriorityLeft, hasLowerPriorityRight);
    return result;
  }
}
