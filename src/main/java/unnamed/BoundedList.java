/*
 * An ArrayList that also records its initial capacity and a maximum size. It does not enforce the
 * maximum itself, so callers check hasRoom before adding.
 */
package unnamed;

import java.util.ArrayList;

public class BoundedList extends ArrayList {

    public final int maxSize;
    public final int initialCapacity;

    public BoundedList(int initialCapacity, int maxSize) {
        super(initialCapacity);
        this.initialCapacity = initialCapacity;
        this.maxSize = maxSize;
    }

    public BoundedList(BoundedList other) {

        // Copies only the capacity and the limit; the other list's elements are not copied.
        this(other.initialCapacity, other.maxSize);
    }

    public final boolean hasRoom() {
        // True while the size is below maxSize. With a maxSize of 0 or less, it is always false.
        return size() < maxSize;
    }
}
