/*
 * Listener holding up to three pairs of a key and a value list. When applied, it binds each pair
 * with a non-null key onto a MultimapTarget, and accept double-dispatches to the visitor.
 */
package unnamed;

import java.util.ArrayList;

public class MultiSetBinding
        extends NoOpListener {

  public final MultimapTarget target;
  public final Object firstKey;
  public final ArrayList firstValues;
  public final Object secondKey;
  public final ArrayList secondValues;
  public final Object thirdKey;
  public final ArrayList thirdValues;

  public MultiSetBinding(
      MultimapTarget target,
      Object firstKey, ArrayList firstValues,
      Object secondKey, ArrayList secondValues,
      Object thirdKey, ArrayList thirdValues) {
    this.target = target;
    this.firstKey = firstKey;
    this.firstValues = firstValues;
    this.secondKey = secondKey;
    this.secondValues = secondValues;
    this.thirdKey = thirdKey;
    this.thirdValues = thirdValues;
  }

  @Override
  public final void apply(Visitor visitor) {
    MultimapTarget target = this.target;
    // Pairs are bound in first, second, third order with a null third argument. A null key skips
    // its pair, while a non-null key's values are passed unchecked. The visitor argument is
    // ignored.
    if (firstKey != null) {
      target.bindValues(firstKey, firstValues, null);
    }
    if (secondKey != null) {
      target.bindValues(secondKey, secondValues, null);
    }
    if (thirdKey != null) {
      target.bindValues(thirdKey, thirdValues, null);
    }
  }

  @Override
  public final void accept(Visitor visitor) {
    visitor.visit(this);
  }
}
