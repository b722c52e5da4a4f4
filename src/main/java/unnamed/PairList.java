/*
 * Stores pairs of longs in a list that reuses its Pair objects. size counts the live entries, so
 * setting size back to 0 lets addPair overwrite the old slots.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * A reusable list of pairs of longs.
 */
public class PairList implements Iterable<Pair> {
  public final ArrayList<Pair> entries = new ArrayList<>();
  public int size;

  public final void addPair(long first, long second) {
    Pair entry;
    // Allocates only when every stored Pair is in use. For example, with 3 stored and size 1, the
    // next add reuses entry 1.
    if (size >= entries.size()) {
      entry = new Pair();
      entries.add(entry);
    } else {
      entry = entries.get(size);
    }
    size++;
    entry.first = first;
    entry.second = second;
  }

  @Override
  public final Iterator<Pair> iterator() {
    return new ItemIterator(this);
  }
}
