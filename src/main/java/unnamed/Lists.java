/*
 * Static list helpers: building a presized ArrayList from varargs and returning a reversed live
 * view of a list. The view maps every index onto the backing list, so reads and writes pass
 * straight through. A RandomAccess list gets a RandomAccess view.
 */
package unnamed;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.RandomAccess;

public final class Lists {

    private Lists() {
    }

    public static ArrayList newArrayList(Object... elements) {
        int length = elements.length;
        k21.b(length, "arraySize");
        // The capacity request is length plus slack; for example, 20 elements ask for 20 + 5 + 2 =
        // 27 slots.
        ArrayList arrayList = new ArrayList(fj4.d(length + 5L + length / 10));
        Collections.addAll(arrayList, elements);
        return arrayList;
    }

    public static List reverse(List list) {
        if (list instanceof IntList) {
            return ((IntList) list).s();
        }
        // Reversing a reversed view returns its backing list instead of nesting another wrapper.
        if (list instanceof ReverseList) {
            return ((ReverseList) list).delegate;
        }
        if (list instanceof RandomAccess) {
            return new ReverseRandomAccessList(list);
        }
        return new ReverseList(list);
    }

    public static class ReverseList extends AbstractList {
        public final List delegate;
        public static final int DEFAULT_INDEX = 0;

        public ReverseList(List<Object> delegate) {
            // A null list fails with NullPointerException here at construction, not on first use.
            delegate.getClass();
            this.delegate = delegate;
        }

        /**
         * Maps a position between elements, as add and listIterator use, not an element index.
         * With size 3, position 0 becomes 3, so add(0, x) appends x to the backing list and x
         * shows first in the view.
         */
        public final int reverseIndex(int index) {
            int size = this.delegate.size();
            Checks3.k(index, size);
            return size - index;
        }

        @Override
        public final void add(int index, Object element) {
            this.delegate.add(reverseIndex(index), element);
        }

        @Override
        public final void clear() {
            this.delegate.clear();
        }

        @Override
        public final Object get(int index) {
            List list = this.delegate;
            Checks3.h(index, list.size());
            // Element indexes map to size - 1 - index, so with size 4, get(0) reads backing index
            // 3.
            return list.get((list.size() - 1) - index);
        }

        @Override
        public final Iterator iterator() {
            return listIterator();
        }

        @Override
        public final ListIterator listIterator(int index) {
            return new tz4(this, this.delegate.listIterator(reverseIndex(index)));
        }

        @Override
        public final Object remove(int index) {
            List list = this.delegate;
            Checks3.h(index, list.size());
            return list.remove((list.size() - 1) - index);
        }

        @Override
        public final void removeRange(int fromIndex, int toIndex) {
            // Clears through subList so the removal reaches the backing list.
            subList(fromIndex, toIndex).clear();
        }

        @Override
        public final Object set(int index, Object element) {
            List list = this.delegate;
            Checks3.h(index, list.size());
            return list.set((list.size() - 1) - index, element);
        }

        @Override
        public final int size() {
            return this.delegate.size();
        }

        @Override
        public final List subList(int fromIndex, int toIndex) {
            List list = this.delegate;
            Checks3.l(fromIndex, toIndex, list.size());
            // The bounds are swapped through reverseIndex and the slice is reversed again. With
            // size 5, subList(1, 3) takes backing subList(2, 4), so view elements 1 and 2 come
            // from backing 3 and 2.
            return Lists.reverse(list.subList(reverseIndex(toIndex), reverseIndex(fromIndex)));
        }
    }

    public static final class ReverseRandomAccessList extends ReverseList implements RandomAccess {
        public ReverseRandomAccessList(List<Object> list) {
            super(list);
        }
    }
}
