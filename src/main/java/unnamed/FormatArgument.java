/*
 * Base for one argument of a format pattern: construction rejects null flags and a negative index,
 * and subclasses write the value through writeValue.
 */
package unnamed;

public abstract class FormatArgument {
  public final int index;
  public final FormatFlags formatOptions;

  public FormatArgument(FormatFlags formatOptions, int index) {
    if (formatOptions == null) {
      Failures.fail("format options cannot be null");
      // not reached: fail() always throws
      throw null;
    }
    if (index < 0) {
      Failures.fail("invalid index: " + index);
      throw null;
    }
    this.index = index;
    this.formatOptions = formatOptions;
  }

  public abstract void writeValue(PatternFormatter writer, Object value);
}
