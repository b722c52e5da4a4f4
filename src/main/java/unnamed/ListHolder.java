/*
 * Holds a single mutable ArrayList of objects, created empty along with the holder.
 */
package unnamed;

import java.util.ArrayList;

public final class ListHolder {
  public final ArrayList<Object> items = new ArrayList<>();
}
