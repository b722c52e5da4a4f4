/*
 * Plain mutable record; the empty constructor leaves every field zero or null, and neither
 * constructor sets offset.
 */
package app.layout;

public final class Region {
  public int offset;
  public int index;
  public int length;
  public int flags;
  public int[] values;

  public Region(int index, int length, int flags, int[] values) {
    this.index = index;
    this.length = length;
    this.flags = flags;
    this.values = values;
  }

  public Region() {}
}
