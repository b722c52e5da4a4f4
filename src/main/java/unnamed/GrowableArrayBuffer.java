/*
 * Appends objects to the array-backed storage of its superclass, growing the array by about half
 * plus one when it is full.
 */
package unnamed;

import java.util.Arrays;

// Object buffer that grows as elements are appended
public final class GrowableArrayBuffer extends iqa {

    public GrowableArrayBuffer() {
        super(4);
    }

    public final void append(Object element) {
        // A null element throws here, before any size or array change.
        element.getClass();

        int toIndex = a.length;
        int oldSize = b;
        int newSize = oldSize + 1;

        // newSize wraps negative only when b was already Integer.MAX_VALUE; the element is then
        // dropped after logging.
        if (newSize < 0) {
            Logger3.error("cannot store more than Integer.MAX_VALUE elements");
            return;
        }

        int newCapacity;
        if (newSize <= toIndex) {
            // no need to resize the underlying array
            newCapacity = toIndex;
        } else {
            // perform resizing
            newCapacity = toIndex + (toIndex >> 1) + 1;
            if (newCapacity < newSize) {
                newCapacity = Integer.highestOneBit(oldSize);
                newCapacity += newCapacity;
            }

            // handle overflow
            if (newCapacity < 0) {
                newCapacity = 2147483647; /*Integer.MAX_VALUE*/
            }
        }

        // When c is true a copy is made even without growth, c is then cleared, and the element is
        // stored at index b before b is incremented.
        if (newCapacity > toIndex || c) {
            Object[] newArray = Arrays.copyOf(a, newCapacity);
            a = newArray;
            c = false;
        }

        a[b++] = element;
    }

    public GrowableArrayBuffer(int initialCapacity) {
        super(4);
    }
}
