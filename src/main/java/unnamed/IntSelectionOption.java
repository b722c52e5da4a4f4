/*
 * Pairs an int with a flag; the no-arg form is 0 and true.
 */
package unnamed;

import java.util.ArrayList;

public final class IntSelectionOption implements SelectionOption {
  public static final int[] ALLOWED_VALUES = new int[] {8, 13, 11, 2, 0, 1, 7};

  public final int value;

  public final boolean flag;

  public IntSelectionOption() {
    this(0, true);
  }

  public IntSelectionOption(int intValue, boolean b) {
    value = intValue;
    flag = b;
  }

  /**
   * Appends value only when IntArrays.indexOf does not report -1 for it and data does not already
   * hold it, so repeated calls with 8 add it once.
   */
  public static void addIfValid(int value, ArrayList<Integer> data) {
    int id = IntArrays.indexOf(value, 0, 7, ALLOWED_VALUES);
    if (id != -1) {
      if (!data.contains(value)) {
        data.add(value);
      }
    }
  }
}
