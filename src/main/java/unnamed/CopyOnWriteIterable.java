/*
 * Produces a SnapshotIterator positioned past the last element of the owner's
 * CopyOnWriteArrayList, so walking it backwards visits the last entry first.
 */
package unnamed;

import java.util.Iterator;
import java.util.ListIterator;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Iterates over the owner's list, starting from its end.
 */
public class CopyOnWriteIterable implements Iterable {
  public final ListOwner source;

  public CopyOnWriteIterable(ListOwner source) {
    this.source = source;
  }

  @Override
  public final Iterator iterator() {
    while (true) {
      ListIterator listIterator;
      // If the list shrinks between reading its size and creating the iterator, listIterator
      // throws, and the loop retries with a fresh size.
      try {
        CopyOnWriteArrayList list = source.list;
        listIterator = list.listIterator(list.size());
      } catch (IndexOutOfBoundsException ignored) {
        continue;
      }
      return new SnapshotIterator(this, listIterator);
    }
  }
}
