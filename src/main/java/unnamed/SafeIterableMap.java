/*
 * Keeps key-value nodes in a doubly linked list in insertion order, tracking the head, the tail
 * and a size count. Each call to iterator() registers a new AscendingIterator in a weak map, so an
 * iterator that is no longer referenced drops out of that map. Both iterator kinds implement
 * onNodeRemoved to move their position off a node that is being unlinked, so a caller can keep
 * iterating while entries are removed. putIfAbsent finds keys by scanning the list from the head.
 */
package unnamed;

import java.util.Iterator;
import java.util.Map;
import java.util.WeakHashMap;

public class SafeIterableMap implements Iterable {
    /**
     * Weak keys mean that registering an iterator here never keeps it alive.
     */
    public final WeakHashMap iterators = new WeakHashMap();
    public Node head;
    public int size = 0;
    public Node tail;

    public static abstract class NodeRemovalListener {
        public abstract void onNodeRemoved(Node entry);
    }

    public class ListenerIterator extends NodeRemovalListener implements Iterator {
        public Node current;
        /**
         * True until the first next(), and set again when the removed current node had no
         * predecessor, so the following call restarts at the head.
         */
        public boolean started = true;

        public ListenerIterator() {
        }

        /**
         * If the node under the iterator is removed, it steps back to that node's predecessor so
         * the next call returns the predecessor's next node; example: over A-B-C with current B,
         * removing B moves current to A.
         */
        public final void onNodeRemoved(Node entry) {
            Node entry2 = this.current;
            if (entry == entry2) {
                Node entry3 = entry2.previous;
                this.current = entry3;
                this.started = entry3 == null;
            }
        }

        public final boolean hasNext() {
            boolean z = false;
            if (this.started) {
                if (SafeIterableMap.this.head != null)
                    z = true;
                return z;
            }
            Node entry = this.current;
            if (entry != null && entry.next != null)
                z = true;
            return z;
        }

        public final Object next() {
            if (this.started) {
                this.started = false;
                this.current = SafeIterableMap.this.head;
            } else {
                Node entry = this.current;
                this.current = entry != null ? entry.next : null;
            }
            return this.current;
        }
    }

    public static abstract class SupportIterator extends NodeRemovalListener implements Iterator {
        public Node cursor;
        public Node end;

        /**
         * Iterates from the first node through the second, inclusive; with a null end the first
         * next() is also the last.
         */
        public SupportIterator(Node entry, Node entry2) {
            this.end = entry2;
            this.cursor = entry;
        }

        public abstract Node nextNode(Node entry);

        public abstract Node previousNode(Node entry);

        /**
         * Keeps cursor and end valid when a node is unlinked. Removing the only remaining node
         * clears both, removing end moves end back one node, and removing the cursor moves it
         * forward unless it is end. Example: over A-B-C with the cursor at B, removing B moves the
         * cursor to B's next node, and removing C moves end to B.
         */
        public final void onNodeRemoved(Node entry) {
            Node entry2 = null;
            if (this.end == entry && entry == this.cursor) {
                this.cursor = null;
                this.end = null;
            }
            Node entry3 = this.end;
            if (entry3 == entry)
                this.end = previousNode(entry3);
            Node entry4 = this.cursor;
            if (entry4 == entry) {
                if (!(entry4 == this.end || this.end == null))
                    entry2 = nextNode(entry4);
                this.cursor = entry2;
            }
        }

        public final boolean hasNext() {
            return this.cursor != null;
        }

        public final Object next() {
            Node entry = this.cursor;
            Node entry2 = this.end;
            // Returns the current node, then advances or stops once end has been returned, so the
            // end node itself is still visited.
            this.cursor = entry == entry2 || entry2 == null ? null : nextNode(entry);
            return entry;
        }
    }

    public static class Node implements Map.Entry {
        public final Object key;
        public Node next;
        public Node previous;
        public final Object value;

        public Node(Object obj, Object obj2) {
            this.key = obj;
            this.value = obj2;
        }

        /**
         * Entries are equal when both key and value are equal; a null key or value on this side
         * throws NullPointerException.
         */
        public final boolean equals(Object obj) {
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof Node)) {
                return false;
            }
            Node entry = (Node) obj;
            if (this.key.equals(entry.key) && this.value.equals(entry.value)) {
                return true;
            }
            return false;
        }

        public final Object getKey() {
            return this.key;
        }

        public final Object getValue() {
            return this.value;
        }

        /**
         * Combines the value and key hashes with XOR, so equal entries as defined above give equal
         * hashes.
         */
        public final int hashCode() {
            return this.value.hashCode() ^ this.key.hashCode();
        }

        public final Object setValue(Object obj) {
            throw new UnsupportedOperationException("An entry modification is not supported");
        }

        public final String toString() {
            StringBuilder sb = new StringBuilder();
            sb.append(this.key);
            sb.append("=");
            sb.append(this.value);
            return sb.toString();
        }
    }

    public static class AscendingIterator extends SupportIterator {
        public AscendingIterator(Node entry, Node entry2) {
            super(entry, entry2);
        }

        public final Node nextNode(Node entry) {
            return entry.next;
        }

        public final Node previousNode(Node entry) {
            return entry.previous;
        }
    }

    // Returns the existing value for the key, or appends a new node and returns null
    public final Object putIfAbsent(ResultCallback9 callback, CallbackRegistry.Registration registration) {
        // Compares each stored key with equals from the head, one step per stored entry.
        Node entry = this.head;
        while (true) {
            if (entry == null) {
                break;
            } else if (entry.key.equals(callback)) {
                break;
            } else {
                entry = entry.next;
            }
        }
        if (entry != null) {
            return entry.value;
        }
        // New entries always go at the tail, so iteration follows insertion order, and an existing
        // key keeps its value and position; example: adding X to A-B gives A-B-X with size 3.
        this.size++;
        Node entry2 = new Node(callback, registration);
        Node entry3 = this.tail;
        if (entry3 == null) {
            this.head = entry2;
            this.tail = entry2;
        } else {
            entry3.next = entry2;
            entry2.previous = entry3;
            this.tail = entry2;
        }
        return null;
    }

    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof SafeIterableMap)) {
            return false;
        }
        // Maps are equal only when their sizes match and their entries are pairwise equal in
        // order, so the same entries in a different order compare unequal.
        SafeIterableMap internalHashCode = (SafeIterableMap) obj;
        if (this.size != internalHashCode.size) {
            return false;
        }
        Iterator iterator = iterator();
        Iterator otherIterator = internalHashCode.iterator();
        while (iterator.hasNext() && otherIterator.hasNext()) {
            Map.Entry entry = (Map.Entry) iterator.next();
            Object next = otherIterator.next();
            if (!(entry == null && next == null) && (entry == null || !entry.equals(next))) {
                return false;
            }
        }
        if (iterator.hasNext() || otherIterator.hasNext()) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        Iterator iterator = iterator();
        // Sums the entry hashes, so an empty map hashes to 0 and the order of entries does not
        // change the result.
        int i = 0;
        while (iterator.hasNext()) {
            i += ((Map.Entry) iterator.next()).hashCode();
        }
        return i;
    }

    public final Iterator iterator() {
        // The current head and tail become the bounds, so nodes appended after this call are not
        // visited by this iterator.
        AscendingIterator ascendingIterator = new AscendingIterator(this.head, this.tail);
        this.iterators.put(ascendingIterator, Boolean.FALSE);
        return ascendingIterator;
    }

    public final String toString() {
        // Produces, for example, "[a=1, b=2]"; an empty map gives "[]".
        StringBuilder sb = new StringBuilder("[");
        Iterator iterator = iterator();
        while (iterator.hasNext()) {
            sb.append(((Map.Entry) iterator.next()).toString());
            if (iterator.hasNext()) {
                sb.append(", ");
            }
        }
        sb.append("]");
        return sb.toString();
    }
}
