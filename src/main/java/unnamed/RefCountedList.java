/*
 * Reference-counted collection of EventDispatcher objects, guarded by one lock. items keeps one
 * entry per reference, so a dispatcher can repeat, while uniqueItems holds each dispatcher once
 * and referenceCounts maps it to its count. Both collections are replaced on change with fresh
 * unmodifiable copies rather than mutated, so an iterator taken earlier keeps walking its old
 * snapshot.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

public final class RefCountedList implements Iterable<EventDispatcher> {

    public final Object lock = new Object();
    public final HashMap<EventDispatcher, Integer> referenceCounts = new HashMap<>();
    public Set<EventDispatcher> uniqueItems = Collections.emptySet();
    public List<EventDispatcher> items = Collections.emptyList();

    public final int getReferenceCount(EventDispatcher dispatcher) {
        int countOfItem;
        synchronized (lock) {
            // An absent dispatcher reports 0 rather than null.
            countOfItem = referenceCounts.containsKey(dispatcher) ? referenceCounts.get(dispatcher) : 0;
        }
        return countOfItem;
    }

    public final void release(EventDispatcher dispatcher) {
        synchronized (lock) {
            Integer countFromCache = referenceCounts.get(dispatcher);
            // Releasing a dispatcher with no count does nothing.
            if (countFromCache != null) {
                List<EventDispatcher> items = new ArrayList<>(this.items);
                // List.remove(Object) drops only the first equal entry, that is, one reference.
                items.remove(dispatcher);

                this.items = Collections.unmodifiableList(items);
                // For example, with count 2 the first release leaves one list entry and count 1;
                // the second removes the list entry, the map key and the set entry.
                if (countFromCache == 1) {
                    referenceCounts.remove(dispatcher);
                    Set<EventDispatcher> itemSet = new HashSet<>(this.uniqueItems);
                    itemSet.remove(dispatcher);
                    this.uniqueItems = Collections.unmodifiableSet(itemSet);
                } else {
                    referenceCounts.put(dispatcher, countFromCache - 1);
                }
            }
        }
    }


    @Override
    public final Iterator<EventDispatcher> iterator() {
        Iterator<EventDispatcher> iterator;
        synchronized (lock) {
            // Only reading the reference needs the lock; the list is unmodifiable and never
            // changed afterwards, so iteration runs unlocked.
            iterator = items.iterator();
        }
        return iterator;
    }
}
