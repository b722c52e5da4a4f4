/*
 * All callbacks do nothing by default, so subclasses override only the row events they need.
 */
package unnamed;

public abstract class RowCallbacks {
  public void onValue(long value) {}
  public void onColumn(int index) {}
  public void onIndexLong(int index, long value) {}
  public void onIndex(int index) {}
  public void onCount(long value) {}
  public void onRange(int index, long start, long end) {}
  public void onOffset(long value) {}
  public void onError(ErrorStatus status) {}
  public void onLength(long value) {}
}
