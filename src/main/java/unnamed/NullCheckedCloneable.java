/*
 * Abstract Cloneable that declares clone and createBuilder, with a static helper that truncates a
 * list and throws for a null element.
 */
package unnamed;

import java.util.List;

public abstract class NullCheckedCloneable implements Cloneable {
    @Override
    public abstract BaseBridgeTask clone();

    public abstract BuiltMessage createBuilder();

    // Drops the elements added from startIndex on, then reports the null element
    public static void removeAndThrowOnNull(final int startIndex, final List list) {
        int nullIndex = list.size() - startIndex;
        int length = String.valueOf(nullIndex).length();
        // The capacity is the digit count plus 26, the length of the two fixed literals (17 + 9).
        String message = new StringBuilder(length + 26).append("Element at index ").append(nullIndex).append(" is null.").toString();
        int size = list.size();
        // Removes from the end down to startIndex; e.g. with size 5 and startIndex 2, indexes 4, 3
        // and 2 go, leaving 2 elements, and the message names index 3.
        while (--size >= startIndex) {
            list.remove(size);
        }
        throw new NullPointerException(message);
    }
}
